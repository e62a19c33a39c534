/*
 * Holds one record of descriptive text about a financed product as ten mutable fields, each
 * reached through a plain getter and setter pair with no validation or defaulting. The eight text
 * fields start as null until set, while the two int fields start at 0, so a reader cannot tell an
 * unset id from an id of zero.
 */
package genesis.norvidor.android.sdk.model;

public class FinancialContent {

    private int id;
    /**
     * Stored as a primitive int, so a missing value reads as 0 rather than null, unlike the
     * Integer identifiers in RedPacket and User.
     */
    private int productId;
    /**
     * Each text field is returned exactly as stored, so null and empty strings pass through to
     * callers unchanged.
     */
    private String projects;
    private String borrowing;
    private String assets;
    private String creditHistory;
    private String litigaStatus;
    private String repaySource;
    private String measures;
    private String interests;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProjects() {
        return projects;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }

    public String getBorrowing() {
        return borrowing;
    }

    public void setBorrowing(String borrowing) {
        this.borrowing = borrowing;
    }

    public String getAssets() {
        return assets;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public String getCreditHistory() {
        return creditHistory;
    }

    public void setCreditHistory(String creditHistory) {
        this.creditHistory = creditHistory;
    }

    public String getLitigaStatus() {
        return litigaStatus;
    }

    public void setLitigaStatus(String litigaStatus) {
        this.litigaStatus = litigaStatus;
    }

    public String getRepaySource() {
        return repaySource;
    }

    public void setRepaySource(String repaySource) {
        this.repaySource = repaySource;
    }

    public String getMeasures() {
        return measures;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }
}
