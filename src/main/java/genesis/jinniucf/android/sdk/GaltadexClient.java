package genesis.jinniucf.android.sdk;

import genesis.jinniucf.android.sdk.common.exception.ApiException;

/**
 * 接口服务执行客户端类
 */
public interface GaltadexClient {
    
    public <T extends GaltadexResponse> T execute(GaltadexRequest<T> request) throws ApiException ;
}
