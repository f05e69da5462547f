/* Stand-in for the open-account SDK's InputBoxWithHistory (not served by any registry): an
 * InputBox that remembers what was entered (saveInputHistory: newest first, each once, kept in
 * SharedPreferences) and lists it in the history view; picking a line puts it in the box. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputBoxWithHistory extends InputBox {

	private static final String KEY = "input_history";

	private final SharedPreferences prefs;
	private ArrayAdapter<String> adapter;

	public InputBoxWithHistory(Context context, AttributeSet attrs) {
		super(context, attrs);
		prefs = context.getSharedPreferences("ali_sdk_openaccount_history", Context.MODE_PRIVATE);
	}

	public void setHistoryView(ListView historyView) {
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, history());
		historyView.setAdapter(adapter);
		historyView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				getEditText().setText(adapter.getItem(position));
			}
		});
	}

	public void saveInputHistory(String input) {
		List<String> history = history();
		history.remove(input);
		history.add(0, input);
		prefs.edit().putString(KEY, TextUtils.join("\n", history)).commit();
		if (adapter != null) {
			adapter.clear();
			adapter.addAll(history);
		}
	}

	private List<String> history() {
		String saved = prefs.getString(KEY, "");
		return saved.length() == 0 ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(saved.split("\n")));
	}
}
