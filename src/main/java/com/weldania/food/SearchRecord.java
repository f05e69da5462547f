/*
 * One search-history entry: a mutable text content plus the SearchActivity passed at construction.
 */
package com.weldania.food;

class SearchRecord {
	  final SearchActivity activity;

	  SearchRecord(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  private String content;

	 

	  public String getContent() {
	   return content;

	 

	  }

	 

	  public void setContent(String content) {

	   this.content = content;
	  }
	 }
