/*
 * Declares the RxJava Retrofit calls for bulk commodity sources and their waybills. These cover
 * creating and listing sources, order, history and negotiation lists, detail, logs, vouchers and
 * negotiation records. They also move a waybill through confirmation, pickup, unloading, schedule
 * edits, stop and reopen, cancellation requests and the owner's answer to a driver taking an
 * order. Creation and the four paged list queries post a JSON body, and the list queries all take
 * a CustomRequestEntity of OrderRequest and yield a PageEntity of CommoditySourceDetailBulkEntity.
 * Every other call is form-encoded, and most state-changing ones also send the caller's
 * currentAddress.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.custom.CustomRequestEntity;
import com.welvenor.ncommodity.data.custom.OrderRequest;
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity;
import com.welvenor.ncommodity.data.entity.home.source.CreateCommodityBulk;
import com.welvenor.ncommodity.data.entity.order.ConsultRecordListEntity;
import com.welvenor.ncommodity.data.entity.order.OperationLogEntity;
import com.welvenor.ncommodity.data.entity.order.TransportOrderVoucherPicEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BulkApi {

    //创建大宗商品源
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/saveOrderInfo")
    Observable<BaseData> getCreateCommodityBulk(@Body CreateCommodityBulk commodityBulk);

    //大宗商品源列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/getOrderAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getBulkCommodityList(@Body CustomRequestEntity<OrderRequest> orderRequest);

    //商品源 （货源和运单）详情
    @FormUrlEncoded
    @POST("waybill/selectWaybillById")
    Observable<BaseData<CommoditySourceDetailBulkEntity>> getOrderDetailBulk(@Field("waybillId") String sourceId);

    //大宗商品列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/getSubOrderAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getBulkOrderList(@Body CustomRequestEntity<OrderRequest> orderRequest);

    //两焦源删除
    @FormUrlEncoded
    @POST("order/deleteOrderById")
    Observable<BaseData> getCommoditySourceCancelBulk(@Field("orderId") String sourceId);

    //大宗历史订单列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/getHistoryOrdersByPage")
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getHistoryOrderBulk(@Body CustomRequestEntity<OrderRequest> orderRequest);

    //平台二焦源详情
    @FormUrlEncoded
    @POST("order/getWaybillByWaybillNo")
    Observable<BaseData<CommoditySourceDetailBulkEntity>> getCommodityDetailBulk(@Field("orderNo") String sourceId);

    //专业版运单确认提货
    @FormUrlEncoded
    @POST("order/pickUpGoods")
    Observable<BaseData> getCommodityPickUpBulk(@Field("orderNo") String sourceId, @Field("currentAddress") String address);

    //专业版运单确认卸货
    @FormUrlEncoded
    @POST("order/signInGoods")
    Observable<BaseData> getCommodityUnloadBulk(@Field("orderNo") String sourceId, @Field("currentAddress") String address);

    //专业版运单调度信息更新
    @FormUrlEncoded
    @POST("order/editOrderById")
    Observable<BaseData> getCommodityUpdateBulk(@Field("id") String sourceId,
                                                @Field("formWeight") String formWeight,
                                                @Field("formAmount") String formAmount,
                                                @Field("formPrice") String formPrice,
                                                @Field("allWeight") String allWeight, @Field("currentAddress") String address);

    //货源停止
    @FormUrlEncoded
    @POST("order/closeOrderById")
    Observable<BaseData> getSourceCloseBulk(@Field("orderNo") String sourceId, @Field("id") String userId, @Field("currentAddress") String address);

    //货源开启
    @FormUrlEncoded
    @POST("order/openOrderById")
    Observable<BaseData> getSourceOpenBulk(@Field("orderNo") String sourceId, @Field("id") String userId, @Field("currentAddress") String address);

    //确认两焦源
    @FormUrlEncoded
    @POST("order/orderReceivingByCellphone")
    Observable<BaseData> getConfirmCommodityBulk(@Field("orderNo") String sourceId, @Field("vehicleId") String vehicleId, @Field("currentAddress") String address);

    //运单申请关闭
    @FormUrlEncoded
    @POST("order/closeSubOrderById")
    Observable<BaseData> getApplyCancelBulk(@Field("orderId") String orderId, @Field("initiatorCause") String initiatorCause, @Field("currentAddress") String address);

    //运单取消同意
    @FormUrlEncoded
    @POST("order/confirmCloseSubOrder")
    Observable<BaseData> getCancelAgreeBulk(@Field("orderId") String orderId, @Field("currentAddress") String address);

    //运单取消拒绝
    @FormUrlEncoded
    @POST("order/refuseCloseSubOrder")
    Observable<BaseData> getCancelRefuseBulk(@Field("orderId") String orderId, @Field("orderNo") String orderNo, @Field("currentAddress") String address, @Field("disposeCause") String disposeCause);

    //货主处运单日志
    @FormUrlEncoded
    @POST("order/getWaybillTaskByOrderId")
    Observable<BaseData<List<OperationLogEntity>>> getOrderLogBulk(@Field("waybillId") String orderId);

    //货主处拒绝司机接单
    @FormUrlEncoded
    @POST("order/refuseDriverReceiveOrder")
    Observable<BaseData> getRefuseOrderByOwnerBulk(@Field("orderId") String orderId);

    //货主处同意司机接单
    @FormUrlEncoded
    @POST("order/confirmDriverReceiveOrder")
    Observable<BaseData> getAgreeByOwnerBulk(@Field("orderId") String orderId, @Field("currentAddress") String address);

    //上传凭证
    @FormUrlEncoded
    @POST("order/insertDzWaybillAttachment")
    Observable<BaseData> getVoucherUploadBulk(@Field("waybillId") String orderId, @Field("url") String url, @Field("type") String type);

    //获取凭证
    @FormUrlEncoded
    @POST("order/getVoucherInfo")
    Observable<BaseData<List<TransportOrderVoucherPicEntity>>> getTransportOrderVoucherPicBulk(@Field("orderId") String orderId);

    //议价列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/selectSubOrderNegotiateAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getNegotiateOrderList(@Body CustomRequestEntity<OrderRequest> orderRequest);

    //议价记录列表
    @FormUrlEncoded
    @POST("order/selectNegotiateByWaybillId")
    Observable<BaseData<PageEntity<ConsultRecordListEntity>>> getConsultRecordListBulk(@Field("waybillId") String waybillId);

    //转单 司机模式
    @FormUrlEncoded
    @POST("middleman/joinModel")
    Observable<BaseData> getDriverMode(@Field("plateNumber") String plateNumber);
}
