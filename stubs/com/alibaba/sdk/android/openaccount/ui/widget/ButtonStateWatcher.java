/* Stand-in for the open-account SDK's ButtonStateWatcher (not served by any registry): after any
 * edit in the fields it watches, the button is enabled when every field on screen holds text. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public class ButtonStateWatcher implements TextWatcher {

	private final Button button;
	private final EditText[] fields;

	public ButtonStateWatcher(Button button, EditText... fields) {
		this.button = button;
		this.fields = fields;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		boolean filled = true;
		for (EditText field : fields) {
			if (field.isShown() && field.length() == 0) {
				filled = false;
			}
		}
		button.setEnabled(filled);
	}
}
