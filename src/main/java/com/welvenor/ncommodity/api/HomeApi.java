package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.custom.FeedBackRequest;
import com.welvenor.ncommodity.data.entity.OrderNoticeEntity;
import com.welvenor.ncommodity.data.entity.WebContentEntity;
import com.welvenor.ncommodity.data.entity.home.BannerEntity;
import com.welvenor.ncommodity.data.entity.home.OcrKeyEntity;
import com.welvenor.ncommodity.data.entity.home.OwnersEntity;
import com.welvenor.ncommodity.data.entity.order.LocationTrackListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Description :首页接口
 */
public interface HomeApi {

    // 获取司机运输证
    @POST("user/checkDriverTransport")
    @FormUrlEncoded
    Observable<BaseData> getDriverTransport(@Field("userId-int") String userId);

    // 获取Banner信息
    @POST("cms/selectCmsByPage")
    @FormUrlEncoded
    Observable<BaseData<PageEntity<BannerEntity>>> getBanners(@Field("page") int page,
                                                              @Field("limit") int limit,
                                                              @Field("type") String key);

    // 获取协议信息
    @POST("cms/selectCmsByPage")
    @FormUrlEncoded
    Observable<BaseData<PageEntity<BannerEntity>>> getAgreement(@Field("type") String key);

    // 全部消息标为已读
    @POST("messageNotification/updateMessageReadByUserId")
    @FormUrlEncoded
    Observable<BaseData> getNoticeAllRead(@Field("param") String param);

    // 上传定位信息
    @POST("appLog/insertAppLog")
    @FormUrlEncoded
    Observable<BaseData> getUploadLocationInfo(@Field("userId") String userId,
                                               @Field("longitude") String longitude,
                                               @Field("latitude") String latitude,
                                               @Field("createTime") String createTime,
                                               @Field("address") String address);

    // 获取通知信息
    @POST("messageNotification/selectMessageNotificationByUser")
    @FormUrlEncoded
    Observable<BaseData<List<OrderNoticeEntity>>> getOrderNotice(@Field("type") String type);

    // 获取货主列表
    @POST("hzList")
    @FormUrlEncoded
    Observable<BaseData<List<OwnersEntity>>> getOwners(@Field("param") String param);

    // 获取资讯列表
    @POST("cms/selectCmsByPage")
    @FormUrlEncoded
    Observable<BaseData<PageEntity<WebContentEntity>>> getNewsList(@Field("type") String type,
                                                                   @Field("page") int page,
                                                                   @Field("limit") int limit);

    // 单个消息标为已读
    @POST("messageNotification/updateMessageHavaRead")
    @FormUrlEncoded
    Observable<BaseData> getMessageRead(@Field("id") String id);

    //提交反馈
    @POST("complain/saveComplain")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<BaseData> getFeedBack(@Body FeedBackRequest request);

    // 获取百度key
    @POST("baidu/apiKey")
    @FormUrlEncoded
    Observable<BaseData<OcrKeyEntity>> getOcrKey(@Field("param") String param);

    /**
     * 获取轨迹列表
     */
    @POST("order/gpsInfoEntityList")
    @FormUrlEncoded
    Observable<BaseData<List<LocationTrackListEntity>>> getLocationTractList(@Field("wayBillId") String id,
                                                                             @Field("type-int") String type);
}
