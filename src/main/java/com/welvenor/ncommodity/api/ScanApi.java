/*
 * Declares the Retrofit calls used around scanned orders: listing them, auditing one by id,
 * recording or editing a bulk waybill's settlement figures, and saving actual load times. Every
 * amount and weight travels as a String form field, so formatting and validation must happen
 * before the call. getScanCheckBulk and getScanUpdateBulk send the same figures to different
 * paths, and only the first also carries waybillNo.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.custom.CustomRequestEntity;
import com.welvenor.ncommodity.data.custom.OrderRequest;
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ScanApi {

    /**
     * The only JSON call in this file. The order query is wrapped in CustomRequestEntity, and the
     * result is a paged list of bulk source details.
     */
    @POST("order/getScanOrderAll")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getScanCommodityList(@Body CustomRequestEntity<OrderRequest> order);

    // 获取扫码后信息验证
    @POST("order/auditOrderById")
    @FormUrlEncoded
    Observable<BaseData> getOwnerConfirm(@Field("orderId") String orderId,
                                         @Field("currentAddress") String currentAddress);


    /**
     * Creates the acquiring record by sending all twelve fields verbatim as strings. A null field
     * is left out of the form rather than sent blank.
     */
    @POST("order/acquiringAndSave")
    @FormUrlEncoded
    Observable<BaseData> getScanCheckBulk(@Field("id") String id,
                                          @Field("waybillNo") String waybillNo,
                                          @Field("formPrice") String formPrice,
                                          @Field("lossPrice") String lossPrice,
                                          @Field("waybillRefund") String waybillRefund,
                                          @Field("lossFee") String lossFee,
                                          @Field("checkForFee") String checkForFee,
                                          @Field("dropChange") String dropChange,
                                          @Field("otherDeductions") String otherDeductions,
                                          @Field("toWeight") String toWeight,
                                          @Field("netWeight") String netWeight,
                                          @Field("currentAddress") String currentAddress);


    /**
     * Edits an existing acquiring order by id with the same figure fields as getScanCheckBulk but
     * without waybillNo, so this call offers no way to change the waybill number.
     */
    @POST("order/editAcquiringOrder")
    @FormUrlEncoded
    Observable<BaseData> getScanUpdateBulk(@Field("id") String id,
                                           @Field("formPrice") String formPrice,
                                           @Field("lossPrice") String lossPrice,
                                           @Field("waybillRefund") String waybillRefund,
                                           @Field("lossFee") String lossFee,
                                           @Field("checkForFee") String checkForFee,
                                           @Field("dropChange") String dropChange,
                                           @Field("otherDeductions") String otherDeductions,
                                           @Field("toWeight") String toWeight,
                                           @Field("netWeight") String netWeight,
                                           @Field("currentAddress") String currentAddress);

    /**
     * Records actual loading and unloading times plus both weights for a waybill. The parameter id
     * is sent under the field name waybillId.
     */
    @POST("order/saveRealTime")
    @FormUrlEncoded
    Observable<BaseData> saveFirstInputData(@Field("waybillId") String id,
                                            @Field("pickUpNo") String pickUpNo,
                                            @Field("realLoadingTime") String realLoadingTime,
                                            @Field("realUnloadTime") String realUnloadTime,
                                            @Field("netWeight") String netWeight,
                                            @Field("toWeight") String toWeight);
}
