package com.weldania.food;

import android.view.View;

class SearchClearHistoryListener implements View.OnClickListener {
	  final SearchActivity activity;

	  SearchClearHistoryListener(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   activity.prefs.edit().putString("records_content", null).commit();
	   activity.historyItems.removeAll(activity.historyItems);
	   activity.historyAdapter.notifyDataSetChanged();
	   activity.historyTitle.setVisibility(View.GONE);
	   activity.clearHistoryButton.setVisibility(View.GONE);
	  }
	 }
