/*
 * Holds a user's money summary as doubles, one field per total, with no logic beyond getters and
 * setters. UserBankService.getMoneyInfo fills it from the capital-record response and attaches it
 * to the current user.
 */
package com.norvidor.fragment.model;

public class MoneyInfo {
    private int id;
    /**
     * Each total arrives as a BigDecimal narrowed with doubleValue, so exact decimal digits may
     * not be kept.
     */
    private double allMoney;
    private double monthIncome;
    private double allIncome;
    private double userBalance;
    /**
     * Filled from the response's getKeYongBalance value, while each other field comes from a
     * getter with its own name.
     */
    private double useMoney;
    private double virtualMoney;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public double getAllMoney()
    {
        return allMoney;
    }

    public void setAllMoney(double allMoney)
    {
        this.allMoney = allMoney;
    }

    public double getMonthIncome()
    {
        return monthIncome;
    }

    public void setMonthIncome(double monthIncome)
    {
        this.monthIncome = monthIncome;
    }

    public double getAllIncome()
    {
        return allIncome;
    }

    public void setAllIncome(double allIncome)
    {
        this.allIncome = allIncome;
    }

    public double getUserBalance()
    {
        return userBalance;
    }

    public void setUserBalance(double userBalance)
    {
        this.userBalance = userBalance;
    }

    public double getUseMoney()
    {
        return useMoney;
    }

    public void setUseMoney(double useMoney)
    {
        this.useMoney = useMoney;
    }

    public double getVirtualMoney()
    {
        return virtualMoney;
    }

    public void setVirtualMoney(double virtualMoney)
    {
        this.virtualMoney = virtualMoney;
    }
}
