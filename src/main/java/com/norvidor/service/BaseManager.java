/*
 * Base for the service classes. Its static helpers reach the application's context and user, and
 * turn an SDK request into a DataResponse. Services call buildSuccessDataResponse inside a try.
 * When it throws ApiException, they pass the same DataResponse to buildExDataResponse, so an
 * ApiException becomes a filled failure response.
 */
package com.norvidor.service;

import android.content.Context;

import com.norvidor.GaltaDexApplication;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.util.DataResponse;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.AbstractGaltadexResponse;
import genesis.norvidor.android.sdk.common.exception.ApiException;

/**
 * Static helpers reading and resetting state on the single GaltaDexApplication instance.
 */
public class BaseManager {

    protected static Context getContext() {
        return GaltaDexApplication.instance.getContextObject();
    }

    protected static UserInfo getUserInfo() {
        return GaltaDexApplication.instance.getUser();
    }

    protected static void resetUser() {
        GaltaDexApplication.instance.resetUser();
    }

    /**
     * Marks the response failed and copies the exception's message and code, plus the exception
     * itself, which CommonAsyncTask later checks for a login timeout.
     */
    protected static DataResponse buildExDataResponse(DataResponse dataResponse,ApiException e) {
        dataResponse.setResult(false);
        dataResponse.setMessage(e.getMessage());
        dataResponse.setCode(e.getCode());
        dataResponse.setEx(e);
        return dataResponse;
    }

    /**
     * Executes the request with the application context and returns the same DataResponse it was
     * given. Result is true only when the response is not an error and its code is "0". A
     * non-error response keeps its object even when the code differs: code "3" gives result false,
     * code 3 and the object set.
     */
    protected static DataResponse buildSuccessDataResponse(DataResponse dataResponse,AbstractGaltadexRequest req) {
        try {
            AbstractGaltadexResponse responseResult = (AbstractGaltadexResponse) req.exec(getContext());
            if(!responseResult.isError()) {
                if(responseResult.getCode().equals("0")) {
                    dataResponse.setResult(true);
                } else {
                    dataResponse.setResult(false);
                }
                dataResponse.setResponseObj(responseResult);
            } else {
                dataResponse.setResult(false);
            }
            dataResponse.setCode(Integer.valueOf(responseResult.getCode()));
            dataResponse.setMessage(responseResult.getMessage());

        } catch (ApiException e) {
            throw e;
        }
        return dataResponse;
    }
}
