package com.norvidor.service;

/**
 * Callback told whether a login attempt succeeded or failed.
 */
public interface ILoginHandle {
    public void handle(boolean isLoginSuccess);
}
