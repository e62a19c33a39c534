/*
 * Holds one AppUpgrade record as the payload of an app-upgrade response; data stays null until
 * setData assigns it.
 */
package genesis.norvidor.android.sdk.response.android;

import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.model.AppUpgrade;

/**
 * app版本升级更新Response
 *
 */
public class AndroidEditionUpgradeResponse extends AbstractGaltadexResponse {
    private AppUpgrade data;

    public AppUpgrade getData() {
        return data;
    }

    public void setData(AppUpgrade data) {
        this.data = data;
    }
}
