/*
 * Callback given the current UserInfo after a successful money-info refresh.
 */
package com.norvidor.service;

import com.norvidor.fragment.model.UserInfo;

public interface IDataResult {
    public void updateUI(UserInfo user);
}
