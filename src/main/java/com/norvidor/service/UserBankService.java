/*
 * Static service calls for bank cards, cash requests, recharge orders, product investment and
 * record pages. Every public method that returns a DataResponse follows one pattern. It builds an
 * SDK request and runs it through buildSuccessDataResponse; on ApiException it returns the same
 * response object, marked failed by buildExDataResponse. Callers therefore test isResult instead
 * of catching. getMoneyInfo runs getMoneyInfoReq inside a CommonAsyncTask and pushes the result
 * into the shared user.
 */
package com.norvidor.service;

import android.app.Activity;

import com.norvidor.fragment.model.MoneyInfo;
import com.norvidor.util.DataResponse;

import genesis.norvidor.android.sdk.Platform;
import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.request.BankListGetRequest;
import genesis.norvidor.android.sdk.request.android.AndroidAddBankInfoRequest;
import genesis.norvidor.android.sdk.request.android.AndroidBankCheckRequest;
import genesis.norvidor.android.sdk.request.android.AndroidCommonRechargeTypeGetRequest;
import genesis.norvidor.android.sdk.request.android.AndroidFinancialInvestSaveRequest;
import genesis.norvidor.android.sdk.request.android.AndroidFinancialRecordPageRequest;
import genesis.norvidor.android.sdk.request.android.AndroidGetFinancialByIdRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserBankCardDeleteRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserBankCardListGetRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserCapitalRecordRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserCashPreRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserDefaultBankCardUpdateRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserRechangeRongbaoCreateOrderRequest;
import genesis.norvidor.android.sdk.request.android.AndroidUserRechangeXianfengCreateOrderRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserCapitalRecordResponse;

import java.math.BigDecimal;
import java.util.Date;

public class UserBankService extends BaseManager{

    /**
     * Requests the bank card list with no arguments; the SDK response object is left in
     * getResponseObj for the caller to cast.
     */
    public static DataResponse getBankCardList() {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserBankCardListGetRequest req = new AndroidUserBankCardListGetRequest();
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Sends the chosen card id as the new default card; the result is true only when the server
     * answers with code "0".
     */
    public static DataResponse setDefaultBank(int bankCardId) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserDefaultBankCardUpdateRequest req = new AndroidUserDefaultBankCardUpdateRequest(bankCardId);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * A failed deletion still returns a response, with the server's code and message copied in.
     */
    public static DataResponse deleteBank(int bankCardId) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserBankCardDeleteRequest req = new AndroidUserBankCardDeleteRequest(bankCardId);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * BigDecimal.valueOf goes through the double's decimal string, so 100.1 is sent as 100.1
     * rather than its long binary expansion. The pay password is passed on unchanged.
     */
    public static DataResponse applyGetMoney(String payPwd,double money) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserCashPreRequest req = new AndroidUserCashPreRequest(payPwd, BigDecimal.valueOf(money));
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    public static DataResponse userCheckBank(String realName,String bankCardNo) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidBankCheckRequest req = new AndroidBankCheckRequest(bankCardNo);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * The request takes card number, bank id, province, city and bank name in that order, which
     * differs from this method's parameter order. Any change to either side must keep that mapping
     * aligned.
     */
    public static DataResponse userAddBank
            (int bankId,String bankName,String realName,String bankCardNo,String province,String city) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidAddBankInfoRequest req = new AndroidAddBankInfoRequest
                    (bankCardNo,
                            bankId,
                            province,
                            city,
                            bankName
                    );
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }


    public static DataResponse getBankList() {
        DataResponse dataResponse = new DataResponse();
        try {
            BankListGetRequest req = new BankListGetRequest();
            dataResponse = buildSuccessDataResponse(dataResponse, req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Private and synchronous; getMoneyInfo runs it on the background thread of its task.
     */
    private static DataResponse getMoneyInfoReq() {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserCapitalRecordRequest req = new AndroidUserCapitalRecordRequest();
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Must be started from the main thread, as AsyncTask.execute requires. No progress dialog is
     * created, so the null description is never used. On success the response totals are copied
     * into a new MoneyInfo, stored on the application's user and passed to updateUI. On failure
     * updateUI is not called, and a login timeout is handled by CommonAsyncTask instead.
     */
    public static void getMoneyInfo(Activity activity, final IDataResult dataResult) {
        new CommonAsyncTask(activity,false,null) {

            @Override
            protected void exePreExecute() {
            }

            @Override
            protected void exePostExecute(DataResponse result) {
                // Runs on the main thread after the request finishes; each response total is a
                // BigDecimal narrowed with doubleValue.
                if(result.isResult()) {
                    AndroidUserCapitalRecordResponse data = (AndroidUserCapitalRecordResponse)result.getResponseObj();
                    MoneyInfo moneyInfo = new MoneyInfo();
                    moneyInfo.setAllIncome(data.getAllIncome().doubleValue());
                    moneyInfo.setAllMoney(data.getAllMoney().doubleValue());
                    moneyInfo.setMonthIncome(data.getMonthIncome().doubleValue());
                    moneyInfo.setUserBalance(data.getUserBalance().doubleValue());
                    moneyInfo.setUseMoney(data.getKeYongBalance().doubleValue());
                    moneyInfo.setVirtualMoney(data.getVirtualMoney().doubleValue());

                    // The shared user object is updated in place, so any other holder of it sees
                    // the new totals.
                    getUserInfo().setMoneyInfo(moneyInfo);
                    dataResult.updateUI(getUserInfo());
                }
            }

            @Override
            protected DataResponse exeInBackground(String... params) {

                return getMoneyInfoReq();
            }
        }.execute();
    }

    /**
     * Loads the details of one product by its id.
     */
    public static DataResponse getFinancialDetail(int financialId) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidGetFinancialByIdRequest req = new AndroidGetFinancialByIdRequest(
                   financialId);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Sends product id, amount and pay password with a fixed false between them. The amount is
     * already a BigDecimal, so no double conversion happens here.
     */
    public static DataResponse financialInvest(int productId,BigDecimal money,String payPwd) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidFinancialInvestSaveRequest req = new AndroidFinancialInvestSaveRequest(productId,money,false,payPwd);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Passes the page number, a fixed 15 and the start and end dates unchanged to the record
     * request.
     */
    public static DataResponse getFinancialRecord(int page,Date st,Date et) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidFinancialRecordPageRequest req = new AndroidFinancialRecordPageRequest(
                    page,15,st,et);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Creates a recharge order from the amount through BigDecimal.valueOf, tagged with
     * Platform.AndroidPhone.
     */
    public static DataResponse recharge(double money) {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidUserRechangeXianfengCreateOrderRequest req =
                    new AndroidUserRechangeXianfengCreateOrderRequest(BigDecimal.valueOf(money),Platform.AndroidPhone);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    public static DataResponse rongbaoPay(double money) {
        DataResponse dataResponse = new DataResponse();
        try {
            // The amount is sent in cents
            AndroidUserRechangeRongbaoCreateOrderRequest req =
                    new AndroidUserRechangeRongbaoCreateOrderRequest((int)Math.round(money*100),Platform.AndroidPhone);
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }

    /**
     * Fetches the available recharge types; the request takes no arguments.
     */
    public static DataResponse getPaywayList() {
        DataResponse dataResponse = new DataResponse();
        try {
            AndroidCommonRechargeTypeGetRequest req = new AndroidCommonRechargeTypeGetRequest();
            dataResponse = buildSuccessDataResponse(dataResponse,req);
        } catch (ApiException e) {
            dataResponse = buildExDataResponse(dataResponse, e);
        }
        return dataResponse;
    }



}
