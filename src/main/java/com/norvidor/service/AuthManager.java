/*
 * Runs a login on a background thread and reports the outcome through one registered listener.
 * login starts a LoginThread, which calls UserService.login. On success it copies the server's
 * user fields into the passed UserInfo; on failure it clears that object's auth flag. It then
 * hands the same UserInfo and a message to the listener. The listener should be set before login
 * is called, because the thread reads the field only when it finishes.
 */
package com.norvidor.service;

import com.norvidor.fragment.model.UserInfo;
import com.norvidor.util.DataResponse;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.response.android.AndroidUserLoginResponse;

public class AuthManager extends BaseManager {

    private static AuthManager instance = new AuthManager();
    /**
     * One listener slot for every login; each setLoginListener call replaces the previous
     * listener.
     */
    private LoginListener loginListener;



    public static AuthManager getInstance() {
        return instance;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    class LoginThread extends Thread {

        private int autoLogin;
        private UserInfo user;

        private LoginThread(UserInfo user, int autoLogin) {
            this.user = user;
            this.autoLogin=autoLogin;
        }

        @Override
        public void run() {
            String message = "登录成功！";
            // With a null username or password no request is made, and the listener still gets the
            // unchanged user with the default message.
            if (user.getUsername() != null && user.getPassword() != null) {
                DataResponse dataResponse = UserService.login(autoLogin,user.getUsername(), user.getPassword());
                if (dataResponse.isResult()) {
                    AndroidUserLoginResponse response = (AndroidUserLoginResponse) dataResponse.getResponseObj();
                    User u = response.getData();
                    user.setId(u.getId());
                    user.setLoginTime(System.currentTimeMillis());
                    user.setAuth(true);
                    // The stored password is replaced by whatever value the server returns.
                    user.setPassword(u.getPassword());
                    String email = u.getMail();
                    String mobile = u.getTel();
                    user.setEmail(email);
                    user.setIdcard(u.getCardIdentity());
                    user.setRealName(u.getRealName());
                    user.setMobile(mobile);
                    user.setIcon(u.getIcon());
                    // The email and mobile flags are derived only from whether the returned value
                    // is non-blank.
                    user.setValidEmail(Utils.isNotBlank(email));
                    user.setValidID(u.getCertificationState());
                    user.setValidMobile(Utils.isNotBlank(mobile));
                    user.setUsername(u.getUserName());
                    user.setRecommendedCode(u.getRecommendedCode());
                } else {
                    message = dataResponse.getMessage();
                    user.setAuth(false);
                }
            }
            // This runs on the login thread, so a listener that touches views must move to the
            // main thread itself.
            if (loginListener != null) {
                loginListener.onLoginResultBack(user, message);
            }
        }
    }

    public void login(UserInfo user,int autoLogin) {
        new LoginThread(user,autoLogin).start();
    }
    public interface LoginListener  {
        public void onLoginResultBack(UserInfo user, String message);
    }
}
