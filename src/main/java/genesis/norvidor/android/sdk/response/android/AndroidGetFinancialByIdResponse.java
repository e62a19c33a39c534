/*
 * Bundles what a product detail response carries in one object: the Financial record, its
 * FinancialContent, a User, and two investment totals. Each field is set on its own through its
 * setter and nothing links them, so whoever builds the response must fill each one it needs; any
 * field left unset reads as null.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.Financial;
import genesis.norvidor.android.sdk.model.FinancialContent;
import genesis.norvidor.android.sdk.model.User;

import java.math.BigDecimal;

/**
 * android获取产品详情
 *
 */
public class AndroidGetFinancialByIdResponse extends AbstractGaltadexResponse {
    private Financial data;
    private User user;
    /**
     * BigDecimal keeps both investment totals as exact decimal values rather than binary floating
     * point.
     */
    private BigDecimal totalInvestAmount;
    private BigDecimal userInvestAmount;
    private FinancialContent fcData;

    public Financial getData() {
        return data;
    }

    public void setData(Financial data) {
        this.data = data;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public BigDecimal getTotalInvestAmount() {
        return totalInvestAmount;
    }

    public void setTotalInvestAmount(BigDecimal totalInvestAmount) {
        this.totalInvestAmount = totalInvestAmount;
    }

    public BigDecimal getUserInvestAmount() {
        return userInvestAmount;
    }

    public void setUserInvestAmount(BigDecimal userInvestAmount) {
        this.userInvestAmount = userInvestAmount;
    }

    public FinancialContent getFcData() {
        return fcData;
    }

    public void setFcData(FinancialContent fcData) {
        this.fcData = fcData;
    }
}
