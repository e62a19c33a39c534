/*
 * Carries the data of one red packet as nineteen mutable fields with matching getters and setters
 * that store and return values unchanged. Every field uses a wrapper or reference type, so
 * anything never set reads as null rather than 0, and callers must check before unboxing. No
 * method ties fields together, so totals, counts and amounts can disagree without any error being
 * raised here.
 */
package genesis.norvidor.android.sdk.model;

import java.math.BigDecimal;
import java.util.Date;

public class RedPacket {
    private Integer id;

    private String redPacketTitle;

    private Integer redPacketType;

    private Integer redPacketRank;

    private String redPacketWish;

    private String redPacketLogo;

    /**
     * A second Integer identifier beside id; the class keeps both independently and never compares
     * them.
     */
    private Integer redPacketId;

    /**
     * Money amounts use BigDecimal so decimal values keep their exact scale, for example 0.10
     * stays 0.10 rather than becoming the nearest binary double.
     */
    private BigDecimal redPacketMoneySum;

    /**
     * The Date getters hand back the stored object itself, so a caller that changes it with
     * setTime also changes this packet's time.
     */
    private Date addTime;

    private Date endTime;

    /**
     * Nothing here checks count against totalExtractedNumber, or totalExtractedMoney against
     * redPacketMoneySum, so values beyond those sums are stored as given.
     */
    private Integer count;

    private Integer issuerId;

    private String issuerName;

    private BigDecimal totalExtractedMoney;

    private Integer totalExtractedNumber;

    private String recognitionCode;

    private BigDecimal copyMoney;

    private BigDecimal rewardMoney;

    /**
     * Held separately from the Integer redPacketType, and setting one never updates the other.
     */
    private String redPacketTypeName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRedPacketTitle() {
        return redPacketTitle;
    }

    public void setRedPacketTitle(String redPacketTitle) {
        this.redPacketTitle = redPacketTitle;
    }

    public Integer getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(Integer redPacketType) {
        this.redPacketType = redPacketType;
    }

    public Integer getRedPacketRank() {
        return redPacketRank;
    }

    public void setRedPacketRank(Integer redPacketRank) {
        this.redPacketRank = redPacketRank;
    }

    public String getRedPacketWish() {
        return redPacketWish;
    }

    public void setRedPacketWish(String redPacketWish) {
        this.redPacketWish = redPacketWish;
    }

    public String getRedPacketLogo() {
        return redPacketLogo;
    }

    public void setRedPacketLogo(String redPacketLogo) {
        this.redPacketLogo = redPacketLogo;
    }

    public Integer getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(Integer redPacketId) {
        this.redPacketId = redPacketId;
    }

    public BigDecimal getRedPacketMoneySum() {
        return redPacketMoneySum;
    }

    public void setRedPacketMoneySum(BigDecimal redPacketMoneySum) {
        this.redPacketMoneySum = redPacketMoneySum;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(Integer issuerId) {
        this.issuerId = issuerId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public BigDecimal getTotalExtractedMoney() {
        return totalExtractedMoney;
    }

    public void setTotalExtractedMoney(BigDecimal totalExtractedMoney) {
        this.totalExtractedMoney = totalExtractedMoney;
    }

    public Integer getTotalExtractedNumber() {
        return totalExtractedNumber;
    }

    public void setTotalExtractedNumber(Integer totalExtractedNumber) {
        this.totalExtractedNumber = totalExtractedNumber;
    }

    public String getRecognitionCode() {
        return recognitionCode;
    }

    public void setRecognitionCode(String recognitionCode) {
        this.recognitionCode = recognitionCode;
    }

    public BigDecimal getCopyMoney() {
        return copyMoney;
    }

    public void setCopyMoney(BigDecimal copyMoney) {
        this.copyMoney = copyMoney;
    }

    public BigDecimal getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(BigDecimal rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getRedPacketTypeName() {
        return redPacketTypeName;
    }

    public void setRedPacketTypeName(String redPacketTypeName) {
        this.redPacketTypeName = redPacketTypeName;
    }
}
