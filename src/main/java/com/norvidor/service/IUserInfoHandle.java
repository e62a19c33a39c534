/*
 * Callback that receives a UserInfo object from whoever holds it.
 */
package com.norvidor.service;

import com.norvidor.fragment.model.UserInfo;

public interface IUserInfoHandle {
    public void handle(UserInfo user);
}
