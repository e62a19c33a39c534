/*
 * Package-private contract for a password input view: it reads, sets and clears the password,
 * switches its visibility, chooses a PasswordType display and registers a change listener.
 */
package com.norvidor.gridpasswordview;

/**
 * 定义PasswordView规范：
 * 1.提供获及设定密码的方法
 * 2.提供清除所有密码的方法
 * 3.提供设定密码可见，及可见后转变显示方法
 * 4.提供设定密码显示组件形态的方法
 * 5.提供设定密码监听的方法
 *
 */
interface PasswordView {
    //获取密码
    String getPassWord();

    //设定密码方法
    void setPassword(final String password);

    //清除已经输入的所有密码
    void clearPassword();

    //设定可见
    void setPasswordVisibility(boolean visible);

    /**
     * 密码显示/关闭切换
     */
    void togglePasswordVisibility();

    void setPasswordType(PasswordType passwordType);

    // 设定密码变化监听
    void setOnPasswordChangedListener (
            com.norvidor.gridpasswordview.GridPasswordView.OnPasswordChangedListener onPasswordChangedListener);
}
