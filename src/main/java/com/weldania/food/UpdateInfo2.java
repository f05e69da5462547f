package com.weldania.food;

class UpdateInfo2 {
	  final MainActivity activity;

	  UpdateInfo2(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  int versionCode;
	  String description;
	  String downloadUrl;

	 }
