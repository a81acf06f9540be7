/*
 * Declares form-encoded RxJava Retrofit calls on the middleman endpoints for transferring orders.
 * They save and read the commission configuration, list a middleman's drivers or a driver's
 * middlemen, invite and remove drivers, and answer invitations and exit requests between drivers
 * and middlemen. Each answering call pairs a middlemanId with the messageId of the message being
 * answered. saveDispatcherCommissionConfig sends id, status, rate and fixed all as strings, so any
 * number formatting happens before the call.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.entity.mine.DispatchConfigEntity;
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity;
import com.welvenor.ncommodity.data.entity.mine.car.TeamMessageListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit sends each key exactly as written. getDispatcherCommissionConfig's key is therefore
 * Param with a capital P, while getDriverDispatcher and getDispatcherMessageList use lower-case
 * param, and getDriverDispatcher sends a value named phone under that param key.
 * driverApplyQuitDispatch sends only userMiddleId, and dispatcherRemoveDriver sends only driverId,
 * instead of a middlemanId and messageId pair. The paged driver list filters by phone and yields a
 * PageEntity of DriverDetailEntity.
 */
public interface DispatchApi {


    //转单设置
    @FormUrlEncoded
    @POST("middleman/config/save")
    Observable<BaseData> saveDispatcherCommissionConfig(@Field("id") String id,
                                                       @Field("status") String status,
                                                       @Field("rate") String rate,
                                                       @Field("fixed") String fixed);

    //转单详情
    @FormUrlEncoded
    @POST("middleman/config/detail")
    Observable<BaseData<DispatchConfigEntity>> getDispatcherCommissionConfig(@Field("Param") String Param);

    //司机看到的转单员
    @FormUrlEncoded
    @POST("middleman/selectMiddlemanByUser")
    Observable<BaseData<List<DriverDetailEntity>>> getDriverDispatcher(@Field("param") String phone);

    //转单员所有司机
    @FormUrlEncoded
    @POST("middleman/selectDriverByPage")
    Observable<BaseData<PageEntity<DriverDetailEntity>>> getDispatchDriversList(@Field("page") int page,
                                                                                @Field("limit") int limit,
                                                                                @Field("phone") String phone);

    //邀请司机
    @FormUrlEncoded
    @POST("middleman/inviteDriverByPhone")
    Observable<BaseData> dispatcherInviteDriver(@Field("phone") String phone);

    //新用户申请司机
    @FormUrlEncoded
    @POST("middleman/selectMiddlemanMessageByUserId")
    Observable<BaseData<List<TeamMessageListEntity>>> getDispatcherMessageList(@Field("param") String param);

    //司机 拒绝别人邀请的司机模式
    @FormUrlEncoded
    @POST("middleman/declineAnInvitation")
    Observable<BaseData> driverRefuseDispatchMode(@Field("middlemanId") String middlemanId,
                                                  @Field("messageId") String messageId);

    //司机 同意别人邀请的司机模式
    @FormUrlEncoded
    @POST("middleman/agreeToInviteById")
    Observable<BaseData> driverAgreeDispatchMode(@Field("middlemanId") String middlemanId,
                                                 @Field("messageId") String messageId);

    //司机 申请退出转单员
    @FormUrlEncoded
    @POST("middleman/removeMiddlemanByUserId")
    Observable<BaseData> driverApplyQuitDispatch(@Field("userMiddleId") String userMiddleId);

    //转单员同意司机出队
    @FormUrlEncoded
    @POST("middleman/agreeToRemoveByMiddlemanId")
    Observable<BaseData> dispatcherAgreeDriverQuitDispatch(@Field("middlemanId") String middlemanId,
                                                  @Field("messageId") String messageId);

    //转单员拒绝司机出队
    @FormUrlEncoded
    @POST("middleman/declineAnRemoveByMiddlemanId")
    Observable<BaseData> dispatcherRefuseDriverQuitDispatch(@Field("middlemanId") String middlemanId,
                                                           @Field("messageId") String messageId);

    //转单员页面司机 转单员 同意将司机移除
    @FormUrlEncoded
    @POST("middleman/agreeToRemoveById")
    Observable<BaseData> driverAgreeDispatcherRemove(@Field("middlemanId") String middlemanId,
                                                     @Field("messageId") String messageId);

    //转单员页面司机 转单员 拒绝将司机移除
    @FormUrlEncoded
    @POST("middleman/declineAnRemoveById")
    Observable<BaseData> driverRefuseDispatcherRemove(@Field("middlemanId") String middlemanId,
                                                      @Field("messageId") String messageId);


    //转单员移除司机
    @FormUrlEncoded
    @POST("middleman/removeDriverByUserId")
    Observable<BaseData> dispatcherRemoveDriver(@Field("driverId") String driverId);
}
