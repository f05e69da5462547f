/*
 * Holds an update's version code, description and download address, tied to the MainActivity that
 * created it.
 */
package com.weldania.food;

class MainUpdateInfo {
	  final MainActivity activity;

	  MainUpdateInfo(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  int versionCode;
	  String description;
	  String downloadUrl;

	 }
