/*
 * Declares the Retrofit calls behind the wallet: balance, bound bank accounts, transaction and
 * withdrawal history, withdrawal, transfer, and payment password setup. All of them use form
 * encoding and return the BaseData envelope. The list endpoints take page and limit and wrap their
 * rows in PageEntity. Money amounts and passwords are String fields, so any formatting or checks
 * happen in the caller before the request.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity;
import com.welvenor.ncommodity.data.entity.mine.wallet.TransactionFlowListEntity;
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity;
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletApi {

    /**
     * Sends a single param field and gets the balance back as one WalletInfoEntity rather than a
     * page.
     */
    @POST("pay/queryAccountBalance")
    @FormUrlEncoded
    Observable<BaseData<WalletInfoEntity>> getWalletInfo(@Field("param") String params);

    /**
     * page and limit are ints, so both are always sent. Unlike the String fields elsewhere, they
     * cannot be omitted by passing null.
     */
    @POST("accountInfo/getAccountInfoWithPage")
    @FormUrlEncoded
    Observable<BaseData<PageEntity<BankListEntity>>> doBankList(@Field("page") int page,
                                                                @Field("limit") int limit);

    /**
     * Unbinds an account using the id field alone, with no other data in the request.
     */
    @POST("accountInfo/unbindAccountBank")
    @FormUrlEncoded
    Observable<BaseData> unbindBank(@Field("id") String id);

    /**
     * All six account fields are sent verbatim as strings. A null one is omitted from the form
     * instead of being sent empty.
     */
    @POST("accountInfo/saveReceiptAccountInfo")
    @FormUrlEncoded
    Observable<BaseData> addBank(@Field("accountNumber") String accountNumber,
                                 @Field("accountBank") String accountBank,
                                 @Field("accountHolder") String accountHolder,
                                 @Field("accountPhone") String accountPhone,
                                 @Field("accountIdCard") String accountIdCard,
                                 @Field("accountUrl") String accountUrl);

    /**
     * Passing null for IOType, startTime or endTime leaves that field out of the body. An empty
     * string still sends the field with no value.
     */
    @POST("payCommon/transactionRecordList")
    @FormUrlEncoded
    Observable<BaseData<PageEntity<TransactionFlowListEntity>>> doTransactionFlowList(@Field("page") int page,
                                                                                      @Field("limit") int limit,
                                                                                      @Field("IOType") String IOType,
                                                                                      @Field("startTime") String startTime,
                                                                                      @Field("endTime") String endTime);

    /**
     * Uses status in place of IOType but otherwise has the same paging and date fields as
     * doTransactionFlowList.
     */
    @POST("payCommon/withdrawApplyListByUser")
    @FormUrlEncoded
    Observable<BaseData<PageEntity<WithdrawDetailListEntity>>> doWithDrawDetailList(@Field("page") int page,
                                                                                    @Field("limit") int limit,
                                                                                    @Field("status") String status,
                                                                                    @Field("startTime") String startTime,
                                                                                    @Field("endTime") String endTime);

    /**
     * Fetches one withdrawal by id and returns it as a single WithdrawDetailListEntity, the same
     * type as the rows of doWithDrawDetailList.
     */
    @POST("payCommon/withdrawApplyDetail")
    @FormUrlEncoded
    Observable<BaseData<WithdrawDetailListEntity>> doWithDrawDetail(@Field("id") String id);

    /**
     * Sends amount and payPassword as plain form strings alongside the payee's bank details.
     * sysDataId is passed through unchanged.
     */
    @POST("payCommon/withdrawApply")
    @FormUrlEncoded
    Observable<BaseData> doWithDrawApply(@Field("payee") String payee,
                                         @Field("payeeAccount") String payeeAccount,
                                         @Field("payeeAccountCode") String payeeAccountCode,
                                         @Field("payeeAccountsBank") String payeeAccountsBank,
                                         @Field("amount") String amount,
                                         @Field("payPassword") String payPassword,
                                         @Field("sysDataId") String sysDataId);

    // 钱包转账
    @POST("payCommon/transfer")
    @FormUrlEncoded
    Observable<BaseData> doWalletTransfer(@Field("userName") String userName,
                                          @Field("phone") String phone,
                                          @Field("amount") String amount,
                                          @Field("memo") String memo,
                                          @Field("pPassowrd") String pPassowrd);

//初始化支付密码
    @POST("user/initPayPass")
    @FormUrlEncoded
    Observable<BaseData> resetWalletPassword(@Field("userName") String userName,
                                             @Field("validateCode") String validateCode,
                                             @Field("paymentPassword") String paymentPassword,
                                             @Field("paymentPasswordCheck") String paymentPasswordCheck);
//修改支付密码
    @POST("user/updatePayPass")
    @FormUrlEncoded
    Observable<BaseData> updateWalletPassword(@Field("paymentPassword") String paymentPassword,
                                              @Field("paymentPasswordCheck") String paymentPasswordCheck,
                                              @Field("password") String password);
}
