/*
 * Plain bean holding a single name string, with its getter and setter.
 */
package genesis.norvidor.android.sdk.model;

/**
 * 地址（省份或城市）
 */
public class Address {

	/** 名称 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
