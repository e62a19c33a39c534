/*
 * Pairs an int id, defaulting to 0, with a user name string; the name field starts with a capital
 * letter, so its setter assigns it without this.
 */
package genesis.norvidor.android.sdk.model;

public class WeiXinScanning {
    
    private int weiXinId;
    
    private String WeiXinUserName;


    public int getWeiXinId() {
        return weiXinId;
    }

    public void setWeiXinId(int weiXinId) {
        this.weiXinId = weiXinId;
    }

    public String getWeiXinUserName() {
        return WeiXinUserName;
    }

    public void setWeiXinUserName(String weiXinUserName) {
        WeiXinUserName = weiXinUserName;
    }
}
