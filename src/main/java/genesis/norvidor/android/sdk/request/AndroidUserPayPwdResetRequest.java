/*
 * Builds a request typed to AndroidUserPayPwdResetResponse that carries a user id and a new pay
 * password, both set by the only constructor and changeable afterwards through setters. getMethod
 * returns a fixed interface name, so every instance targets the same remote method.
 */
package genesis.norvidor.android.sdk.request;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.AndroidUserPayPwdResetResponse;

/**
 * (修改) 重置支付密码接口
 */

public class AndroidUserPayPwdResetRequest extends AbstractGaltadexRequest<AndroidUserPayPwdResetResponse> {
    
    public AndroidUserPayPwdResetRequest(int userId, String newPayPwd) {
        this.userId = userId;
        // The new password is stored as given; no length, format or null check happens here.
        this.newPayPwd = newPayPwd;
    }

    /**
     * 调用接口方法名
     */
    @Override
    public String getMethod() {
        return "android.user.paypwd.reset";
    }
    
    /**
     * 用户id
     */
    private int userId;
    
    /**
     * 新支付密码
     */
    private String newPayPwd;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNewPayPwd() {
        return newPayPwd;
    }

    public void setNewPayPwd(String newPayPwd) {
        this.newPayPwd = newPayPwd;
    }
}
