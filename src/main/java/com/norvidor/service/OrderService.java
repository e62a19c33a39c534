/*
 * Requests one page through AndroidUserInvestInfoPageRequest, passing the page and a fixed 10. An
 * ApiException becomes a failed DataResponse rather than propagating.
 */
package com.norvidor.service;

import com.norvidor.util.DataResponse;

import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.request.android.AndroidUserInvestInfoPageRequest;

public class OrderService extends BaseManager{

    public static DataResponse getOrderPage(int page ) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserInvestInfoPageRequest req = new AndroidUserInvestInfoPageRequest(
                    page,10);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }
}
