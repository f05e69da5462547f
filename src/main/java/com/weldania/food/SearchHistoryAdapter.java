/*
 * List adapter for the search history. Each row shows the content of the matching SearchRecord in
 * activity.allrecords, and the row count is the size of that list.
 */
package com.weldania.food;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldania.food.util.AppContext;

class SearchHistoryAdapter extends BaseAdapter {
	  final SearchActivity activity;

	  SearchHistoryAdapter(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public int getCount() {
	   return activity.allrecords.size();
	  }

	 

	  @Override
	  public Object getItem(int position) {
	   return null;
	  }

	 

	  @Override
	  public long getItemId(int position) {
	   return 0;
	  }

	 

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	   SearchRecordViewHolder holder;

	 

	   // A new row inflates search_item and caches its title view in a SearchRecordViewHolder
	   // stored in the view's tag. A recycled row reads the holder back from the tag, so
	   // findViewById runs only once per row view.
	   if (convertView == null) {
	    convertView = View.inflate(AppContext.getContext(),
	      R.layout.search_item, null);
	    holder = new SearchRecordViewHolder(activity);
	    holder.title = (TextView) convertView.findViewById(R.id.suor);
	    convertView.setTag(holder);
	   } else {

	 

	    holder = (SearchRecordViewHolder) convertView.getTag();
	   }

	 

	   SearchRecord record = activity.allrecords.get(position);
	   holder.title.setText(record.getContent());

	 

	   return convertView;
	  }
	 }
