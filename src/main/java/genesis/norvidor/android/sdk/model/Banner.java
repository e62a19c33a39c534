/*
 * Plain bean for one banner entry: a title, an image URL and a link URL, all nullable strings
 * stored unchecked by their setters.
 */
package genesis.norvidor.android.sdk.model;

/**
 * 公告图片
 */
public class Banner {

	/** 标题 */
	private String title;

	/** 图片地址 */
	private String imageUrl;

	/** 点击打开的网页地址 */
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
