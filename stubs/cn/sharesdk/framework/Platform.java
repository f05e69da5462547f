/* Stand-in for ShareSDK's Platform (not served by any registry): a share target known by its name
 * (one of the NAME constants of WechatMoments, Wechat, QZone, QQ, SinaWeibo), and ShareParams,
 * what is shared to it, which a ShareContentCustomizeCallback may change per platform. */
package cn.sharesdk.framework;

public abstract class Platform {

	private final String name;

	protected Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static class ShareParams {

		private String title;
		private String text;
		private String url;
		private String imagePath;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getImagePath() {
			return imagePath;
		}

		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}
	}
}
