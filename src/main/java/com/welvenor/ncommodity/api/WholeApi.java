/*
 * Declares the Retrofit HTTP endpoints for waybills, their loads, vehicles, drivers, goods types,
 * agreements and payment, each as a POST that yields an RxJava Observable of BaseData.
 * Single-record actions send form-encoded fields, while paged list queries send a
 * CustomRequestEntity as a JSON body and get a PageEntity back. Retrofit must build an
 * implementation of this interface with an RxJava 2 call adapter, and a request only runs once its
 * Observable is subscribed. Several methods share one path: selectWaybillById,
 * order/getSubOrderAll, getWaybillAll and getWaybillListByUserId each back more than one method.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.data.custom.CustomRequestEntity;
import com.welvenor.ncommodity.data.custom.OrderRequest;
import com.welvenor.ncommodity.data.custom.WayBillConsult;
import com.welvenor.ncommodity.data.entity.WebContentEntity;
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity;
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity;
import com.welvenor.ncommodity.data.entity.home.source.CreateCommodityWhole;
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;
import com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity;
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

public interface WholeApi {

    /**
     * 待发货－确认(接单)
     *
     * @param waybillId 运单ID
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/robAffirmWaybill")
    Observable<BaseData> getSourceOrderConfirm(@Field("waybillId") String waybillId, @Field("taskRemark") String taskRemark);

    /**
     * 待发货(货主) 取消已匹配的司机
     *
     * @param waybillId
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/cancelWaybill")
    Observable<BaseData> getRefuseOrderByOwner(@Field("waybillId") String waybillId);

    /**
     * 待确认(货源) 确认 拒绝接单
     * 待接单（运单）接单 拒绝接单
     *
     * @param waybillno  运单编号
     * @param id         运单ID
     * @param driverName 司机姓名
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/cancelWaybillDriver")
    Observable<BaseData> getSourceOrderRefuseByDriver(@Field("waybillNo") String waybillno, @Field("id") String id,
                                                      @Field("driverName") String driverName, @Field("taskRemark") String taskRemark);

    /**
     * 运单-协商记录列表
     *
     * @param waybillId 运单ID
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/selectNegotiateByWaybillId")
    Observable<BaseData<List<ConsultRecordListEntity>>> getConsultRecordList(@Field("waybillId") String waybillId);

    /**
     * 运单-运单状态操作记录列表
     *
     * @param waybillId 运单ID
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/getPayWaybillTaskByWaybillId")
    Observable<BaseData<List<OperationLogEntity>>> getOperationLogList(@Field("waybillId") String waybillId);

    /**
     * 待揽件（运单）确认揽件
     *
     * @param waybillNo  运单编号
     * @param taskRemark 任务备注
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/waybillPickUpGoods")
    Observable<BaseData> getCommodityPickUp(@Field("waybillNo") String waybillNo, @Field("taskRemark") String taskRemark);

    /**
     * 待签收（运单）确认签收
     *
     * @param waybillNo  运单编号
     * @param taskRemark 任务备注
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/waybillSignFor")
    Observable<BaseData> getCommoditySign(@Field("waybillNo") String waybillNo, @Field("taskRemark") String taskRemark);

    /**
     * 货源已完成(刪除)
     *
     * @param waybillId
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/deleteWaybillById")
    Observable<BaseData> getCommoditySourceFinishDel(@Field("waybillId") String waybillId);

    /**
     * 货盘运货－历史
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/getWaybillHisAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getTransportOrderHistory(
            @Body CustomRequestEntity<WayBillConsult> wayBillConsultCustomRequestEntity);

    /**
     * 创建运单 按车型货源
     *
     * @param entity
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/saveWaybill")
    Observable<BaseData> getCommodityCreate(@Body CreateCommodityWhole entity);

    /**
     * 更新运单 按车型货源
     *
     * @param entity
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/updateWaybillById")
    Observable<BaseData> getCommodityUpdate(@Body CreateCommodityWhole entity);

    /**
     * 运单取消申请
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/waybillCancel")
    Observable<BaseData> getTransportOrderApplyCancel(@Field("waybillId") String id, @Field("initiatorCause") String initiatorCause);


    /**
     * 提交运单凭证信息 按车型货源
     *
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/insertWaybillAttachment")
    Observable<BaseData> getTransportOrderVoucher(@Field("waybillId") String waybillId, @Field("url") String url, @Field("type") String type);

    /**
     * 获取运单凭证信息 按车型货源
     *
     * @param entity
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/selectWaybillAttachmentByWaybillId")
    Observable<BaseData<List<TransportOrderVoucherPicEntity>>> getTransportOrderVoucherPic(@Field("waybillId") String entity);


    /**
     * 删除凭证图片
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/deleteImg")
    Observable<BaseData> getTransportOrderVoucherDel(@Field("Id") String id, @Field("url") String url);


    /**
     * 获取运单详情信息
     *
     * @param entity
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/selectWaybillById")
    Observable<BaseData<CommoditySourceDetailEntity>> getOrderDetailWhole(@Field("waybillId") String entity);

    /**
     * 货源件数--bulk
     *
     * @param entity
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST(value = "order/getSubOrderAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getOrderDetailBulk(@Body CustomRequestEntity<OrderRequest> entity);

    /**
     * 运单-货源列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/getWaybillAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getCommoditySourcePub(
            @Body CustomRequestEntity<WayBillConsult> wayBillConsultCustomRequestEntity);


    /**
     * 货源号获取详情
     */
    @FormUrlEncoded
    @POST("waybill/getWaybillByWaybillNo")
    Observable<BaseData<CommoditySourceDetailEntity>> getSourceDetail(@Field("waybillNo") String waybillNo);

    /**
     * 货源件数--whole
     *
     * @param entity
     * @return
     */
    @FormUrlEncoded
    @POST(value = "waybill/selectWaybillById")
    Observable<BaseData<CommoditySourceDetailEntity>> getSourceDetailWhole(@Field("waybillId") String entity);

    /**
     * 货源件数--bulk
     *
     * @param entity
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST(value = "order/getSubOrderAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>> getSourceDetailBulk(@Body CustomRequestEntity<OrderRequest> entity);

    /**
     * 待确认（货盘运单）
     */
    @FormUrlEncoded
    @POST("waybill/robWaybillByUser")
    Observable<BaseData> getConfirmSourceOrder(@Field("waybillId") String waybillId, @Field("plateNumber") String plateNumber, @Field("taskRemark") String taskRemark);

    /**
     * 待确认（货盘运单）---选择司机
     */
    @FormUrlEncoded
    @POST("waybill/affirmWaybillDriver")
    Observable<BaseData> getConfirmSourceOrderByChooseDriver(@Field("id") String id, @Field("waybillno") String waybillno,
                                                             @Field("driverName") String driverName, @Field("plateNumber") String plateNumber, @Field("payVehicleId") String payVehicleId, @Field("taskRemark") String taskRemark);

    /**
     * 获取可指派车辆列表
     */
    @FormUrlEncoded
    @POST("vehicle/selectVehicleByUserId")
    Observable<BaseData<List<CarDetailEntity>>> getCarInCommoditySource(@Field("plateNumber") String plateNumber);

    /**
     * 获取司机
     */
    @FormUrlEncoded
    @POST("user/getDriverUserInfo")
    Observable<BaseData<List<UserInfo>>> getAssignDriver(@Field("phone") String phone);

    /**
     * 关闭（关闭原因）
     */
    @FormUrlEncoded
    @POST("waybill/colseWaybillById")
    Observable<BaseData> getCommodityClose(@Field("waybillno") String waybillno, @Field("id") String id);

    /**
     * 打开
     */
    @FormUrlEncoded
    @POST("waybill/openWaybillById")
    Observable<BaseData> getCommodityOpen(@Field("ids") String ids, @Field("waybillNo") String waybillNo, @Field("taskRemark") String taskRemark);

    /**
     * 货主指派完成
     */
    @FormUrlEncoded
    @POST("waybill/addWaybillDriver")
    Observable<BaseData> getCommodityDispatch(@Field("waybillno") String waybillno, @Field("id") String id, @Field("driverName") String driverName, @Field("driverUserId") String driverUserId,
                                              @Field("driverPhone") String driverPhone, @Field("taskRemark") String taskRemark);


    /**
     * 运货－待确认（货盘运单）
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/getWaybillListByUserId")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getSourceConsultInfo(@Body CustomRequestEntity<WayBillConsult> consultEntity);

    /**
     * 货主-待货源
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/selectSupplyTheHallByUser")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getDriverWholeSource(@Body CustomRequestEntity<WayBillConsult> consultEntity);

    /**
     * 货主-待接单
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/getWaybillListByUserId")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getDriverWholeOrderList(@Body CustomRequestEntity<WayBillConsult> consultEntity);

    /**
     * 货主-运单
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/getWaybillAll")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getOwnerWholeOrderList(@Body CustomRequestEntity<WayBillConsult> consultEntity);

    /**
     * 货主-指派货盘
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("waybill/getWaybillListByUserId")
    Observable<BaseData<PageEntity<CommoditySourceDetailEntity>>> getAssignSourceDetailList(@Body CustomRequestEntity<WayBillConsult> consultEntity);

    /**
     * 获取商品的种类
     */
    @FormUrlEncoded
    @POST("materielType/selectMaterielStair")
    Observable<BaseData<List<CommodityTypeEntity>>> getCommodityTypeList(@Field("pId") String pId);

    /**
     * 整车物流协议接口
     */
    @FormUrlEncoded
    @POST("cms/selectCmsByMerchantId")
    Observable<BaseData<WebContentEntity>> getTransportAgreement(@Field("type") String type);


    /**
     * 整车物流协议接口
     */
    @FormUrlEncoded
    @POST("transportProtocol/selectTranportProtocoleByWaybillId")
    Observable<BaseData<WebContentEntity>> getTransportAgreement(@Field("waybillId") String wailbillId, @Field("waybillType") String type);


    /**
     * 整车-取消申请 发起
     *
     * @param waybillId
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/applyForCancel")
    Observable<BaseData> getApplyCancel(@Field("waybillId") String waybillId, @Field("initiatorCause") String reason);

    /**
     * 整车-同意取消
     *
     * @param waybillId
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/waybillConsent")
    Observable<BaseData> getApplyCancelAgree(@Field("waybillId") String waybillId);

    /**
     * 整车-取消--拒绝
     *
     * @param waybillId 运单ID
     * @param reason    拒绝理由
     * @return
     */
    @FormUrlEncoded
    @POST("waybill/waybillNotConsent")
    Observable<BaseData> getApplyCancelRefuse(@Field("waybillId") String waybillId, @Field("initiatorCause") String reason);

    /**
     * 整车支付
     */
    @FormUrlEncoded
    @POST("pay/waybillPayApplyPay")
    Observable<BaseData> doOrderPay(@Field("waybillId") String waybillID,
                                    @Field("waybillType") String waybillType,
                                    @Field("payPassword") String payPassword);
}
