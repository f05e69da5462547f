/*
 * Runs the search when the keyboard's action fires, first hiding the soft keyboard and then
 * calling doSearch.
 */
package com.weldania.food;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	  final SearchActivity activity;

	  SearchEditorActionListener(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	   // A hardware key sends a down and an up event. Returning early on ACTION_UP makes one press
	   // search only once, while a null event, as from an IME action button, always searches.
	   if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
	    return true;
	   }
	   activity.imm.hideSoftInputFromWindow(
	     activity.ed_search.getWindowToken(), 0);
	   activity.doSearch();

	 

	   return true;
	  }
	 }
