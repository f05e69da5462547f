/* Stand-in for the open-account SDK's PasswordInputBox (not served by any registry): an InputBox
 * whose text is hidden as it is typed. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class PasswordInputBox extends InputBox {

	public PasswordInputBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}
}
