/*
 * Reports a user's asset summary as six BigDecimal amounts on top of the inherited response
 * fields. Each amount is stored and returned exactly as given; the class derives none of them from
 * the others, not even allMoney, so whoever builds the response must keep them consistent. Any
 * amount left unset reads as null, not zero.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;

import java.math.BigDecimal;

/**
 * 我的资产
 *
 */
public class AndroidUserCapitalRecordResponse extends AbstractGaltadexResponse {
    // 总金额
    private BigDecimal allMoney;
    // 本月收益
    private BigDecimal monthIncome;
    // 累积收益
    private BigDecimal allIncome;
    // 账户余额
    private BigDecimal userBalance;
    // 可用
    private BigDecimal keYongBalance;
    // 虚拟币
    private BigDecimal virtualMoney;

    public BigDecimal getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(BigDecimal allMoney) {
        this.allMoney = allMoney;
    }

    public BigDecimal getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(BigDecimal monthIncome) {
        this.monthIncome = monthIncome;
    }

    public BigDecimal getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(BigDecimal allIncome) {
        this.allIncome = allIncome;
    }

    public BigDecimal getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(BigDecimal userBalance) {
        this.userBalance = userBalance;
    }

    /**
     * keYongBalance is stored separately from userBalance and is not computed from it, so each
     * needs its own setter call.
     */
    public BigDecimal getKeYongBalance() {
        return keYongBalance;
    }

    public void setKeYongBalance(BigDecimal keYongBalance) {
        this.keYongBalance = keYongBalance;
    }

    public BigDecimal getVirtualMoney() {
        return virtualMoney;
    }

    public void setVirtualMoney(BigDecimal virtualMoney) {
        this.virtualMoney = virtualMoney;
    }

}
