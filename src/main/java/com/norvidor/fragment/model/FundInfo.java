/*
 * Plain bean for one fund record: id, amount and balance as strings, a numeric type code, a time
 * string and a description. Only setDes holds logic, and it picks the stored description from the
 * current type.
 */
package com.norvidor.fragment.model;

public class FundInfo {
    private int id;
    private String amount;
    private String balance;
    /**
     * Type code that setDes reads when it decides what to store; the codes 1 through 14 are
     * recognised there.
     */
    private int type;
    private String addTime;
    /**
     * Written only through setDes, so it reflects the type at the moment of that call, not any
     * later setType.
     */
    private String des;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getBalance()
    {
        return balance;
    }

    public void setBalance(String balance)
    {
        this.balance = balance;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getAddTime()
    {
        return addTime;
    }

    public void setAddTime(String addTime)
    {
        this.addTime = addTime;
    }

    public String getDes()
    {
        return des;
    }

    // The description depends on the type, so setType must be called first
    public void setDes(String des)
    {
        // Codes 2 and 14 keep the caller's text; each other code from 1 to 13 stores its fixed
        // label and ignores the argument. A type outside 1 to 14 matches no branch, so des keeps
        // its previous value, which is null on a fresh object. Example: setType(4) then
        // setDes("x") stores the type-4 label, not "x".
        if (type == 1)
        {
            this.des = "充值";
        }
        else if(type == 2)
        {
            this.des = des;
        }
        else if(type == 3)
        {
            this.des = "介绍奖励";
        }
        else if(type == 4)
        {
            this.des = "投资";
        }
        else if(type == 5)
        {
            this.des = "收益";
        }
        else if(type == 6)
        {
            this.des = "捐赠";
        }
        else if(type == 7)
        {
            this.des = "投资奖励";
        }
        else if(type == 8)
        {
            this.des = "活期赎回";
        }
        else if(type == 9)
        {
            this.des = "本金返还";
        }
        else if(type == 10)
        {
            this.des = "债券赎回";
        }
        else if(type == 11)
        {
            this.des = "梅花伞大赛收益冻结释放";
        }
        else if(type == 12)
        {
            this.des = "奖励兑换";
        }
        else if(type == 13)
        {
            this.des = "赎回";
        }
        else if(type == 14)
        {
            this.des = des;
        }
    }
}
