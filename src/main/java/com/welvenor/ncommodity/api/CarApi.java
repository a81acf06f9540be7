/*
 * Declares the RxJava Retrofit calls for vehicles, drivers and motorcades. These cover searching
 * and listing vehicles, drivers and motorcades; binding, unbinding, verifying and defaulting
 * vehicles; and creating and dissolving a motorcade. They also cover the invitation, application,
 * join and removal exchanges among drivers, captains and motorcades. Most exchanges pair a request
 * call with agree and refuse calls, and the answering call carries the id of the message being
 * answered as messageNotificationId or messageId. Only updateCarVerifyInfo posts a JSON body;
 * every other call is form-encoded, and the paged calls take page and limit as ints.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;
import com.welvenor.ncommodity.data.entity.mine.car.CarLengthEntity;
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity;
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity;
import com.welvenor.ncommodity.data.entity.mine.car.DriverRecordEntity;
import com.welvenor.ncommodity.data.entity.mine.car.TeamMessageListEntity;
import com.welvenor.ncommodity.data.entity.mine.car.UpdateCarVerifyInfoRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * getAddCarByDriver and getAddCarForTeam post to the same vehicle/certification path, and the team
 * version adds captain and motorcadeId to the same thirteen fields. getCaptainRemoveDriver is
 * overloaded, so the argument count picks the endpoint: one argument posts to
 * applyForRemovingByMotorcade, two with captainUserId post to deleteMotorcadeUserByUserId. Several
 * names differ from wire keys. agreeRemoveCar and refuseRemoveCar send the argument named driverId
 * as vehicleId and driverId1 as driverId. getCaptainRefuseJoin sends fromTeamUserId as
 * messageNotificationId. getCarTeamDetail sends teamId under ids, and getAddCarByDriver sends
 * vehicleCertificate as permitNumber.
 */
public interface CarApi {

    //车辆号模糊搜索车辆列表
    @FormUrlEncoded
    @POST("vehicle/selectVehicleMotorcade")
    Observable<BaseData<PageEntity<CarDetailEntity>>> getCarDetailByPlate(@Field("page") int pageIndex,
                                                                          @Field("limit") int pageSize,
                                                                          @Field("plateNumber") String num);

    //手机号搜索车队司机列表
    @FormUrlEncoded
    @POST("vehicle/selectMotorcadeUser")
    Observable<BaseData<PageEntity<DriverDetailEntity>>> getDriverDetailByPhone(@Field("page") int pageIndex,
                                                                                @Field("limit") int pageSize,
                                                                                @Field("phone") String phone);

    //司机车队列表
    @FormUrlEncoded
    @POST("vehicle/selectVehicleMotorcadeAll")
    Observable<BaseData<List<CarTeamDetailEntity>>> getTeamListByDriver(@Field("name") String teamName);

    //车队消息列表
    @FormUrlEncoded
    @POST("messageNotification/selectMessageNotificationByUser")
    Observable<BaseData<List<TeamMessageListEntity>>> getTeamMessageList(@Field("type") String type);

    //车队邀请司机记录
    @FormUrlEncoded
    @POST("messageNotification/selectInvitedToRecord")
    Observable<BaseData<List<DriverRecordEntity>>> getInviteRecord(@Field("param") String type);

    //车型和车长列表
    @FormUrlEncoded
    @POST("vehicle/selectVehicleModelLengthAll")
    Observable<BaseData<List<CarLengthEntity>>> getCarLength(@Field("type") String type);

    //根据用户手机搜索认证的司机列表
    @FormUrlEncoded
    @POST("user/selectDriverByUser")
    Observable<BaseData<List<DriverDetailEntity>>> getDriversByPhoneName(@Field("realName") String name,
                                                                         @Field("phone") String phone);

    //车队邀请司机
    @FormUrlEncoded
    @POST("vehicle/inviteDriverJoinMotorcade")
    Observable<BaseData> getInviteDriver(@Field("vehicleId") String userId, @Field("phone") String phone);

    //车队通过搜索添加司机
    @FormUrlEncoded
    @POST("vehicle/saveDriverJoinMotorcade")
    Observable<BaseData> driverAcceptInviteBySearch(@Field("vehicleMotorcadeId") String vehicleMotorcadeId,
                                                    @Field("messageNotificationId") String messageNotificationId);

    //司机拒绝车队邀请
    @FormUrlEncoded
    @POST("messageNotification/driverRefuseJoinMotorcade")
    Observable<BaseData> getRefuseInviteByDriver(@Field("driverMotorcadeId") String driverMotorcadeId,
                                                 @Field("messageNotificationId") String messageNotificationId);

    //司机申请入队或车队邀请司机
    @FormUrlEncoded
    @POST("messageNotification/applyMotorcade")
    Observable<BaseData> getAddTeam(@Field("motorcadeId") String motorcadeId);

    //车队同意司机加入邀请
    @FormUrlEncoded
    @POST("vehicle/consentJoinVehicle")
    Observable<BaseData> getAcceptInviteByDriverCar(@Field("messageNotificationId") String messageNotificationId,
                                                    @Field("vehicleId") String vehicleId,
                                                    @Field("driverMotorcadeId") String driverMotorcadeId);

    //车队队长同意司机申请加入
    @FormUrlEncoded
    @POST("messageNotification/consentJoinMotorcade")
    Observable<BaseData> getCaptainAgreeJoin(@Field("driverId") String driverId,
                                             @Field("messageNotificationId") String messageNotificationId);

    //司机个人车辆列表
    @FormUrlEncoded
    @POST("vehicle/selectVehicleByUserId")
    Observable<BaseData<List<CarDetailEntity>>> getDriverCars(@Field("plateNumber") String plateNumber,
                                                              @Field("vehicleCertificate") String vehicleCertificate,
                                                              @Field("userId") String userId);

    //车队车辆列表
    @FormUrlEncoded
    @POST("vehicle/selecrVehicleMotorcadeById")
    Observable<BaseData<List<CarDetailEntity>>> getDriverCarsByTeamId(@Field("vehicleMotorcadeId") String vehicleMotorcadeId);

    //车辆绑定
    @FormUrlEncoded
    @POST("vehicle/certification")
    Observable<BaseData> getAddCarByDriver(@Field("plateNumber") String plateNumber,
                                           @Field("permitNumber") String vehicleCertificate,
                                           @Field("permitManageNumber") String vehicleGroupCertificate,
                                           @Field("length") String carLong,
                                           @Field("type") String carType,
                                           @Field("axle") String carShaft,
                                           @Field("plateNumberColor") String color,
                                           @Field("maxLoadWeight") String weight,
                                           @Field("maxLoadVolume") String volume,
                                           @Field("transportCertificateFront") String transportCertificatePic1,
                                           @Field("transportCertificateAgainst") String transportCertificatePic2,
                                           @Field("drivingLicenseFront") String drivingLicensePic1,
                                           @Field("drivingLicenseAgainst") String drivingLicensePic2);


    //车辆绑定
    @FormUrlEncoded
    @POST("vehicle/certification")
    Observable<BaseData> getAddCarForTeam(@Field("plateNumber") String plateNumber,
                                          @Field("permitNumber") String vehicleCertificate,
                                          @Field("permitManageNumber") String vehicleGroupCertificate,
                                          @Field("length") String carLong,
                                          @Field("type") String carType,
                                          @Field("axle") String carShaft,
                                          @Field("plateNumberColor") String color,
                                          @Field("maxLoadWeight") String weight,
                                          @Field("maxLoadVolume") String volume,
                                          @Field("transportCertificateFront") String transportCertificatePic1,
                                          @Field("transportCertificateAgainst") String transportCertificatePic2,
                                          @Field("drivingLicenseFront") String drivingLicensePic1,
                                          @Field("drivingLicenseAgainst") String drivingLicensePic2,
                                          @Field("captain") String captain,
                                          @Field("motorcadeId") String motorcadeId);

    //解绑车辆
    @FormUrlEncoded
    @POST("driverInfo/deleteDriverInfo")
    Observable<BaseData> unBindCar(@Field("vehicleId") String vehicleId);

    //解除绑定司机
    @FormUrlEncoded
    @POST("driverInfo/deleteDriverByVehicleId")
    Observable<BaseData> unBindDriver(@Field("userId") String userId, @Field("vehicleId") String vehicleId);

    //队长邀请司机入队
    @FormUrlEncoded
    @POST("vehicle/addAskDriver")
    Observable<BaseData> inviteDriverInByCaptain(@Field("driverId") String driverId);

    //更新车辆验证信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("vehicle/updateVehicle")
    Observable<BaseData> updateCarVerifyInfo(@Body UpdateCarVerifyInfoRequest updateCarVerifyInfo);

    //设置默认车辆
    @FormUrlEncoded
    @POST("driverInfo/updateVehicleSelected")
    Observable<BaseData> setCarDefault(@Field("vehicleId") String vehicleId);

    //根据车队id获取车队信息
    @FormUrlEncoded
    @POST("vehicleMotorcade/selectById")
    Observable<BaseData<CarTeamDetailEntity>> getCarTeamDetail(@Field("ids") String teamId);

    //查看该车队中的司机
    @FormUrlEncoded
    @POST("vehicle/selectMotorcadeUserById")
    Observable<BaseData<List<DriverDetailEntity>>> getDriversByTeamId(@Field("vehicleMotorcadeId") String teamId);

    //查看用户车队
    @FormUrlEncoded
    @POST("vehicleMotorcade/selectVehicleMotorcadeByUserId")
    Observable<BaseData<CarTeamDetailEntity>> getCarTeamDetailByUser(@Field("userId") String teamId);

    //队长移除司机
    @FormUrlEncoded
    @POST("vehicle/applyForRemovingByMotorcade")
    Observable<BaseData> getCaptainRemoveDriver(@Field("userId") String userId);

    //队长删除车队成员
    @FormUrlEncoded
    @POST("vehicle/deleteMotorcadeUserByUserId")
    Observable<BaseData> getCaptainRemoveDriver(@Field("userId") String userId,
                                                @Field("captainUserId") String captainUserId);

    //车队 解散车队
    @FormUrlEncoded
    @POST("vehicle/dissolveMotorcade")
    Observable<BaseData> getCaptainDissolutionTeam(@Field("motorcadeId") String motorcadeId);

    //车队队长拒绝车队入队请求
    @FormUrlEncoded
    @POST("messageNotification/refuseJoinMotorcade")
    Observable<BaseData> getCaptainRefuseJoin(@Field("messageNotificationId") String fromTeamUserId,
                                              @Field("driverId") String toTeamUserId);

    //车队成员申请出队或司机申请解散车队
    @FormUrlEncoded
    @POST("vehicle/applyForRemovingByDriver")
    Observable<BaseData> applyQuitTeamByDriver(@Field("motorcadeId") String teamId);

    //车队创建车队
    @FormUrlEncoded
    @POST("vehicleMotorcade/insertVehicleMotorcade")
    Observable<BaseData> getCreateTeam(@Field("name") String name,
                                       @Field("userId") String userId,
                                       @Field("imgUrl") String imgUrls);

    //司机同意出队申请
    @FormUrlEncoded
    @POST("vehicle/consentMotorcadeByDriver")
    Observable<BaseData> agreeRemoveFromTeam(@Field("motorcadeId") String teamId,
                                             @Field("messageId") String messageId);

    //司机拒绝出队申请
    @FormUrlEncoded
    @POST("vehicle/refuseMotorcadeByDricer")
    Observable<BaseData> refuseRemoveFromTeam(@Field("motorcadeId") String teamId,
                                              @Field("messageId") String messageId);

    //车队同意司机出队请求
    @FormUrlEncoded
    @POST("vehicle/consentMotorcadeByMotorcade")
    Observable<BaseData> agreeDriverQuitByCaptain(@Field("motorcadeId") String teamId,
                                                  @Field("messageId") String messageId,
                                                  @Field("driverId") String driverId);

    //车队拒绝司机出队请求
    @FormUrlEncoded
    @POST("vehicle/refuseMotorcadeByMotorcade")
    Observable<BaseData> refuseDriverQuitByCaptain(@Field("motorcadeId") String teamId,
                                                   @Field("messageId") String messageId,
                                                   @Field("driverId") String driverId);

    //车队同意车辆出队请求
    @FormUrlEncoded
    @POST("vehicleMotorcade/consentRemoveVehicle")
    Observable<BaseData> agreeRemoveCar(@Field("vehicleId") String driverId,
                                        @Field("messageId") String messageId,
                                        @Field("driverId") String driverId1);

    //车队拒绝车辆出队请求
    @FormUrlEncoded
    @POST("vehicleMotorcade/refuseRemoveVehicle")
    Observable<BaseData> refuseRemoveCar(@Field("vehicleId") String driverId,
                                         @Field("messageId") String messageId,
                                         @Field("driverId") String driverId1);

    //队长移除车辆
    @FormUrlEncoded
    @POST("vehicleMotorcade/removeVehicleMotorcadeById")
    Observable<BaseData> removeCarFromTeam(@Field("vehicleId") String vehicleId);

    //司机端添加车队车辆
    @FormUrlEncoded
    @POST("vehicleMotorcade/saveVehicleByMotorcadeId")
    Observable<BaseData> addCarFromTeam(@Field("vehicleId") String vehicleId);

    //车队车辆
    @FormUrlEncoded
    @POST("vehicleMotorcade/selectVehicleByMotorcade")
    Observable<BaseData<PageEntity<CarDetailEntity>>> getMyCarList(@Field("page") int page, @Field("limit") int limit);
}
