/* Stand-in for the open-account SDK's input-box widgets (not served by any registry): what
 * InputBoxWithHistory, PasswordInputBox and CheckCodeInputBox share, a row holding one EditText
 * whose hint is the row's android:hint in the layout. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputBox extends LinearLayout {

	private final EditText editText;

	public InputBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		editText = new EditText(context);
		editText.setHint(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
		addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public EditText getEditText() {
		return editText;
	}
}
