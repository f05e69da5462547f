/*
 * Row holder that caches the title TextView of one search-history row so it can be reused.
 */
package com.weldania.food;

import android.widget.TextView;

/** 搜索历史ListView的ViewHolder类 */
class SearchRecordViewHolder {
	  final SearchActivity activity;

	  SearchRecordViewHolder(SearchActivity activity) {
	   this.activity = activity;
	  }

	   TextView title;
	 }
