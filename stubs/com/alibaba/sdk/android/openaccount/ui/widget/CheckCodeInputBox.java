/* Stand-in for the open-account SDK's CheckCodeInputBox (not served by any registry): an InputBox
 * with the check-code picture beside it; refreshCheckCode fetches the picture at the URL on a
 * worker thread and shows it. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CheckCodeInputBox extends InputBox {

	private final ImageView picture;

	public CheckCodeInputBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		picture = new ImageView(context);
		addView(picture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void refreshCheckCode(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(url).openStream();
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (IOException e) {
					Log.w("CheckCodeInputBox", "check code not loaded: " + url, e);
				}
				final Bitmap shown = bitmap;
				picture.post(new Runnable() {
					@Override
					public void run() {
						picture.setImageBitmap(shown);
					}
				});
			}
		}).start();
	}
}
