/*
 * Plain bean pairing a nullable Integer bank id with a bank name, both set only through setters.
 */
package genesis.norvidor.android.sdk.model;

/**
 * 银行
 */
public class Bank {

	/** 银行id */
	private Integer id;

	/** 银行名称 */
	private String bankName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
