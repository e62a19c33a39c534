/*
 * Plain bean for upgrade data: an Integer version code plus name, description and download URL
 * strings, all nullable and stored unchecked by their setters.
 */
package genesis.norvidor.android.sdk.model;

/**
 * app版本升级信息
 */
public class AppUpgrade {

	/** 版本号（versionCode） */
	private Integer version;

	/** 版本名称 */
	private String name;

	/** 版本说明 */
	private String des;

	/** 安装包下载地址 */
	private String url;

	/**
	 * This returns an Integer, so comparing it with an int unboxes it and throws
	 * NullPointerException when it is null.
	 */
	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
