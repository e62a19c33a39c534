/*
 * Returns two things at once: the user's bank cards in data, and the current User, whose record
 * per the field comment carries the default card id, so a caller can mark which card in the list
 * is the default.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.BankCard;
import genesis.norvidor.android.sdk.model.User;

import java.util.List;

/**
 * 获取用户银行卡列表
 */
public class AndroidUserBankCardListGetResponse extends AbstractGaltadexResponse {

	/** 银行卡列表 */
	private List<BankCard> data;

	/** 当前用户（含默认银行卡id） */
	private User user;

	public List<BankCard> getData() {
		return data;
	}

	public void setData(List<BankCard> data) {
		this.data = data;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
