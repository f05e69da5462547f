/*
 * Lists recommended apps in a ListView. onCreate sets up the top bar and list styling, fills mList
 * through initData, and attaches RecommendAppAdapter, which reads mList for its count and rows.
 * The adapter reuses recycled row views and keeps their child views in a ViewHolder tag. The data
 * is 25 generated placeholder entries; item clicks go to this activity's onItemClick.
 */
package com.weldania.food;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.domain.RecommendAppBean;

import java.util.ArrayList;
import java.util.List;

public class MoreRecommendApplicationActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private ListView mListView;
	/**
	 * Row data read by the adapter; it must be filled before the adapter is attached.
	 */
	private List<RecommendAppBean> mList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_recommend_app);
		RelativeLayout recommend_app_top = (RelativeLayout) this.findViewById(R.id.more_recommend_app);
		Button back = (Button) recommend_app_top.findViewById(R.id.top_back);
		TextView top_content = (TextView) recommend_app_top.findViewById(R.id.top_content); 
		top_content.setText("推荐应用");
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MoreRecommendApplicationActivity.this.finish();
			}
		});
		mListView = (ListView) this.findViewById(R.id.more_recommend_app_lv);
		// A cache colour hint of 0, a transparent selector, no fading edge and no divider leave
		// rows drawn flat on the white background set next.
		mListView.setCacheColorHint(0);
		mListView.setSelector(android.R.color.transparent);
		mListView.setFadingEdgeLength(0);
		mListView.setDividerHeight(0);
		mListView.setBackgroundColor(Color.parseColor("#ffffff"));
		// Must come before setAdapter, since getCount calls mList.size() and would fail on a null
		// list.
		initData();
		mListView.setAdapter(new RecommendAppAdapter());
		mListView.setOnItemClickListener(this);
	}
	
	private void initData() {
		mList = new ArrayList<RecommendAppBean>();
		// Makes 25 entries with names "闺蜜圈0" to "闺蜜圈24" and descriptions suffixed the same way;
		// each icon URL is set to an empty string.
		for (int i = 0; i < 25; i++) {
			RecommendAppBean app = new RecommendAppBean();
			app.setIconUrl("");
			app.setName("闺蜜圈"+i);
			app.setDesc("年轻人最爱玩的App"+i);
			mList.add(app);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	class RecommendAppAdapter extends BaseAdapter{
		@Override
		public int getCount() { 
			return mList.size();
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
			ViewHolder holder = null;
			// A null convertView means no recycled row exists yet: inflate one and cache its
			// children in a tag; otherwise reuse the cached holder and skip findViewById.
			if(convertView==null){
				holder = new ViewHolder();
				convertView = View.inflate(getApplicationContext(), R.layout.view_more_item_application, null);
				holder.name = (TextView) convertView.findViewById(R.id.more_item_app_name);
				holder.desc = (TextView) convertView.findViewById(R.id.more_item_app_desc);
				holder.appicon = (ImageView) convertView.findViewById(R.id.more_item_app_iv);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			// Position maps straight to the mList index; only the name and description are filled,
			// so the icon keeps whatever the layout or the recycled row shows.
			RecommendAppBean recommendAppBean = mList.get(position);
			holder.desc.setText(recommendAppBean.desc);
			holder.name.setText(recommendAppBean.name);
			return convertView;
		}
	}
	/**
	 * Static so holders keep no reference to the adapter; one is attached as the tag of each
	 * inflated row.
	 */
	static class ViewHolder{
		TextView name;
		TextView desc;
		ImageView appicon;
	}
}
