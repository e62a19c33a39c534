/*
 * Fetches one page of financial products for a type id through buildSuccessDataResponse, and turns
 * an ApiException into a failed DataResponse so that exception never reaches callers.
 */
package com.norvidor.service;

import com.norvidor.util.DataResponse;

import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.request.android.AndroidFinancialPageGetRequest;

public class FinancialService extends BaseManager{

    public static DataResponse getFinancialPage(int page,int typeId) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidFinancialPageGetRequest req = new AndroidFinancialPageGetRequest(
                    0,0,typeId,page,10);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }
}
