/*
 * Screen that sets the shared wo_more_top layout and wires nothing else.
 */
package com.weldania.food;

import android.os.Bundle;

public class MoreClearCacheActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.wo_more_top);
	}

}
