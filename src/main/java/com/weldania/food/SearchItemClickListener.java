/*
 * Tapping a history row sets "fromadapter" to "yes" in preferences, fills the search box with that
 * record's text, and runs doSearch.
 */
package com.weldania.food;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

	  final SearchActivity activity;

	  SearchItemClickListener(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onItemClick(AdapterView<?> parent, View view,
	    int position, long id) {
	   // position 0 is the list header
	   if (position != 0) {
	    activity.sharedPreferences.edit().putString("fromadapter", "yes").commit();
	    // The header shifts rows by one, so position 1 maps to allrecords index 0 and the last row
	    // maps to the last record.
	    SearchRecord record = activity.allrecords.get(position - 1);
	    activity.ed_search.setText(record.getContent());

	 

	    activity.doSearch();
	   }
	  }
	 }
