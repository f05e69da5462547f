/*
 * Drives a WebView's loading overlay. A chrome client moves a progress bar and "N%" text with the
 * load progress. A view client shows the overlay and starts the animation when a page starts, then
 * hides the overlay and stops the animation when it finishes. Both clients hide the overlay, so
 * whichever event comes first removes it. The loading image either plays its own frame animation
 * or is spun.
 */
package com.weldania.food.util;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * WebView加载时的"正在加载"动画和进度
 */
public class WebLoadingHelper {

	/** 让loading图片动起来:帧动画就播放,否则不停地旋转 */
	public static void startLoadingAnimation(ImageView imageView) {
		if (imageView == null) {
			return;
		}
		Drawable drawable = imageView.getDrawable();
		// A frame-animation drawable is simply started and is not rotated as well.
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
			return;
		}
		// The pivot at 0.5 of the view's own width and height spins the image about its centre,
		// one full turn per 1000 ms at even speed, repeating until cleared.
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		imageView.startAnimation(rotate);
	}

	private static void stopLoadingAnimation(ImageView imageView) {
		if (imageView == null) {
			return;
		}
		Drawable drawable = imageView.getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).stop();
		}
		// clearAnimation runs whichever kind was used, because a spinning image is not an
		// AnimationDrawable and would otherwise keep turning.
		imageView.clearAnimation();
	}

	/** 进度条和"N%"跟着加载进度走,到100时隐藏loading布局 */
	public static void setProgressWebChromeClient(WebView webView, final ProgressBar progressBar,
			final TextView progressText, final LinearLayout loadingLayout) {
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (progressBar != null) {
					progressBar.setProgress(newProgress);
				}
				if (progressText != null) {
					progressText.setText(newProgress + "%");
				}
				// For example, progress 100 hides the overlay even if onPageFinished has not yet
				// been called; values below 100 only update the bar and the text.
				if (newProgress >= 100 && loadingLayout != null) {
					loadingLayout.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, newProgress);
			}
		});
	}

	/** 开始加载时显示loading布局,加载完隐藏并停止动画;链接在当前WebView里打开 */
	public static void setLoadingWebViewClient(WebView webView, final LinearLayout loadingLayout,
			final ImageView loadingImage) {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link in this same view and returning true keeps navigation inside
				// the app's WebView.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (loadingLayout != null) {
					loadingLayout.setVisibility(View.VISIBLE);
				}
				// The animation is restarted for each page, matching the stop in onPageFinished,
				// so it runs again after earlier pages stopped it.
				startLoadingAnimation(loadingImage);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (loadingLayout != null) {
					loadingLayout.setVisibility(View.GONE);
				}
				stopLoadingAnimation(loadingImage);
			}
		});
	}
}
