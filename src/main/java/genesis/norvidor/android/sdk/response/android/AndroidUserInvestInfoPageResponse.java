/*
 * One page of the user's investments: the orders on the current page plus the total order count.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.Order;

import java.util.List;

/**
 * 分页获取我的投资
 */
public class AndroidUserInvestInfoPageResponse extends AbstractGaltadexResponse {

	/** 当前页订单 */
	private List<Order> order;

	/** 订单总数 */
	private int total;

	/**
	 * Unlike the other paged responses, the list sits in a field named order, not data, so its
	 * accessors are getOrder and setOrder.
	 */
	public List<Order> getOrder() {
		return order;
	}

	public void setOrder(List<Order> order) {
		this.order = order;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
