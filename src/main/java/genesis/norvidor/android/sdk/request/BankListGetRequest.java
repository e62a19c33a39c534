/*
 * Builds a parameterless request typed to BankListGetResponse: it declares no fields of its own
 * and only supplies the fixed interface name from getMethod.
 */
package genesis.norvidor.android.sdk.request;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.BankListGetResponse;

/**
 * 查询银行卡的请求服务类
 */

public class BankListGetRequest extends AbstractGaltadexRequest<BankListGetResponse> {

    /**
     * 调用接口方法名
     */
    @Override
    public String getMethod() {
        return "bank.list.get";
    }
    
}
