/*
 * Contract for sending a typed request and returning its typed response, or throwing ApiException.
 */
package genesis.norvidor.android.sdk;

import genesis.norvidor.android.sdk.common.exception.ApiException;

/**
 * 接口服务执行客户端类
 */
public interface GaltadexClient {
    
    public <T extends GaltadexResponse> T execute(GaltadexRequest<T> request) throws ApiException ;
}
