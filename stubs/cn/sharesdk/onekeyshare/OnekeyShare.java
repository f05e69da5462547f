/* Stand-in for ShareSDK's OnekeyShare (not served by any registry): show(Context) lists the
 * platforms not hidden, then the customer logo's label, in a dialog. Picking the label runs its
 * OnClickListener; picking a platform builds the ShareParams (title, text, url, image path), lets
 * the ShareContentCustomizeCallback change them for that platform, and hands the title and the
 * text (with the url if the text lacks it) to Android's own share chooser. The chooser has no
 * place for the comment, site, site url, title url, silent flag or logos: those are dropped. */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OnekeyShare {

	private static final String[][] PLATFORMS = {
			{ WechatMoments.NAME, "微信朋友圈" },
			{ Wechat.NAME, "微信好友" },
			{ QZone.NAME, "QQ空间" },
			{ QQ.NAME, "QQ" },
			{ SinaWeibo.NAME, "新浪微博" },
	};

	private String title;
	private String text;
	private String url;
	private String imagePath;
	private final Set<String> hidden = new HashSet<String>();
	private String customerLabel;
	private View.OnClickListener customerListener;
	private ShareContentCustomizeCallback customizeCallback;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		// Android's share chooser has no place for it.
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setComment(String comment) {
		// Android's share chooser has no place for it.
	}

	public void setSite(String site) {
		// Android's share chooser has no place for it.
	}

	public void setSiteUrl(String siteUrl) {
		// Android's share chooser has no place for it.
	}

	public void setSilent(boolean silent) {
		// Android's share chooser has no place for it.
	}

	/** Leaves the platform of that NAME out of the list. */
	public void addHiddenPlatform(String platformName) {
		hidden.add(platformName);
	}

	/** Adds an item of the given label after the platforms; picking it runs the listener (logos unused). */
	public void setCustomerLogo(Bitmap enableLogo, Bitmap disableLogo, String label,
			View.OnClickListener listener) {
		this.customerLabel = label;
		this.customerListener = listener;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.customizeCallback = callback;
	}

	/**
	 * ShareSDK's own OnekeyShare shows its grid of platform icons and shares through each
	 * platform's SDK; here it is a plain AlertDialog list whose choice always ends in Android's
	 * share chooser.
	 */
	public void show(final Context context) {
		final List<String> names = new ArrayList<String>();
		List<String> labels = new ArrayList<String>();
		for (String[] platform : PLATFORMS) {
			if (!hidden.contains(platform[0])) {
				names.add(platform[0]);
				labels.add(platform[1]);
			}
		}
		if (customerLabel != null) {
			labels.add(customerLabel);
		}
		new AlertDialog.Builder(context)
				.setItems(labels.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which < names.size()) {
							share(context, names.get(which));
						} else if (customerListener != null) {
							customerListener.onClick(((AlertDialog) dialog).getListView());
						}
					}
				})
				.show();
	}

	private void share(Context context, String platformName) {
		Platform platform = new Platform(platformName) {
		};
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(title);
		params.setText(text);
		params.setUrl(url);
		params.setImagePath(imagePath);
		if (customizeCallback != null) {
			customizeCallback.onShare(platform, params);
		}
		String body = params.getText() != null ? params.getText() : "";
		String link = params.getUrl();
		if (link != null && !body.contains(link)) {
			body = body.length() == 0 ? link : body + " " + link;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		if (params.getTitle() != null) {
			send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
		}
		send.putExtra(Intent.EXTRA_TEXT, body);
		Intent chooser = Intent.createChooser(send, params.getTitle());
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
