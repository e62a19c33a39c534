/*
 * Holds one user's account profile, credentials and several money balances as mutable fields
 * reached through plain getters and setters. Every field is a wrapper or reference type, so an
 * unset value reads as null, and no setter validates, trims or transforms its argument. The
 * balance fields are independent: changing one never adjusts another, so any sum or relation
 * between them is kept only by whoever sets them.
 */
package genesis.norvidor.android.sdk.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 用户对象实体类
 */

public class User {

    private Integer id;
    private String realName;
    private String userName;
    /**
     * The login password and payPwd are kept as ordinary strings and returned exactly as set; this
     * class itself does no hashing or masking.
     */
    private String password;
    private String payPwd;
    private String weixin;
    /**
     * Amounts are BigDecimal so a value such as 100.05 keeps its exact two-place scale instead of
     * a binary approximation; arithmetic on them must go through BigDecimal methods like add
     * rather than operators.
     */
    private BigDecimal balance;
    private BigDecimal keYongBalance;
    private BigDecimal tiXianBalance;
    /**
     * The three lixi fields share one type and are stored separately, with nothing relating one to
     * another.
     */
    private BigDecimal lixi;
    private BigDecimal lixi2;
    private BigDecimal lixi3;
    private BigDecimal inviteProfit;
    private BigDecimal virtualMoney;
    private String mail;
    private String mobile;
    /**
     * An Integer code whose meaning is not defined in this class; an unset state is null, which
     * auto-unboxing into an int would turn into a NullPointerException.
     */
    private Integer certificationState;
    private String tel;
    private String cardIdentity;
    private String recommendedCode;
    /**
     * The getter returns the same Date instance, so changing it through setTime alters this user's
     * stored time as well.
     */
    private Date addTime;
    private Integer morencard;
    private String icon;

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getKeYongBalance() {
        return keYongBalance;
    }

    public void setKeYongBalance(BigDecimal keYongBalance) {
        this.keYongBalance = keYongBalance;
    }

    public BigDecimal getTiXianBalance() {
        return tiXianBalance;
    }

    public void setTiXianBalance(BigDecimal tiXianBalance) {
        this.tiXianBalance = tiXianBalance;
    }

    public BigDecimal getLixi() {
        return lixi;
    }

    public void setLixi(BigDecimal lixi) {
        this.lixi = lixi;
    }

    public BigDecimal getLixi2() {
        return lixi2;
    }

    public void setLixi2(BigDecimal lixi2) {
        this.lixi2 = lixi2;
    }

    public BigDecimal getLixi3() {
        return lixi3;
    }

    public void setLixi3(BigDecimal lixi3) {
        this.lixi3 = lixi3;
    }

    public BigDecimal getInviteProfit() {
        return inviteProfit;
    }

    public void setInviteProfit(BigDecimal inviteProfit) {
        this.inviteProfit = inviteProfit;
    }

    public BigDecimal getVirtualMoney() {
        return virtualMoney;
    }

    public void setVirtualMoney(BigDecimal virtualMoney) {
        this.virtualMoney = virtualMoney;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getCertificationState() {
        return certificationState;
    }

    public void setCertificationState(Integer certificationState) {
        this.certificationState = certificationState;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCardIdentity() {
        return cardIdentity;
    }

    public void setCardIdentity(String cardIdentity) {
        this.cardIdentity = cardIdentity;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public Integer getMorencard() {
        return morencard;
    }

    public void setMorencard(Integer morencard) {
        this.morencard = morencard;
    }

    public String getRecommendedCode() {
        return recommendedCode;
    }

    public void setRecommendedCode(String recommendedCode) {
        this.recommendedCode = recommendedCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
