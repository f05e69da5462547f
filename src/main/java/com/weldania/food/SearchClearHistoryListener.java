/*
 * Clears the search history. It saves a null "records_content", empties the in-memory list,
 * refreshes the adapter, and hides both the history header and the clear button.
 */
package com.weldania.food;

import android.view.View;

class SearchClearHistoryListener implements View.OnClickListener {
	  final SearchActivity activity;

	  SearchClearHistoryListener(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   activity.sharedPreferences.edit().putString("records_content", null).commit();
	   // Removing a list from itself empties it, and notifyDataSetChanged then makes the ListView
	   // read a count of 0.
	   activity.allrecords.removeAll(activity.allrecords);
	   activity.sha.notifyDataSetChanged();
	   activity.historyTag.setVisibility(View.GONE);
	   activity.clear_history.setVisibility(View.GONE);
	  }
	 }
