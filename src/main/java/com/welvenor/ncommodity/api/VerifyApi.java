/*
 * Declares the Retrofit calls that submit and update identity verification for three kinds of
 * user: a middleman dispatcher, a driver and an owner company. Images are passed as strings, not
 * files, so nothing here uploads them. Dispatcher and driver submissions go to separate
 * certification paths, but both of their updates share user/updateUserInfo, and the driver update
 * adds three licence fields. Owner submit and update share one path and differ only by the leading
 * id field.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VerifyApi {
    /**
     * First-time dispatcher certification. Its five fields match updateVerifyDispatcher exactly,
     * and only the path differs.
     */
    @POST("user/middleman/certification")
    @FormUrlEncoded
    Observable<BaseData> getVerifyCommitDispatcher(@Field("realName") String realName,
                                                   @Field("idNumber") String idNumber,
                                                   @Field("identityCardFront") String identityCardFront,
                                                   @Field("identityCardAgainst") String identityCardAgainst,
                                                   @Field("idAddress") String idAddress);


    /**
     * Posts to the same path as updateVerifyDriveInfo, sending the five identity fields without
     * the three driving licence fields.
     */
    @POST("user/updateUserInfo")
    @FormUrlEncoded
    Observable<BaseData> updateVerifyDispatcher(@Field("realName") String realName,
                                                @Field("idNumber") String idNumber,
                                                @Field("identityCardFront") String identityCardFront,
                                                @Field("identityCardAgainst") String identityCardAgainst,
                                                @Field("idAddress") String idAddress);


    /**
     * Driver certification adds licence images and the licence number to the dispatcher's identity
     * fields. Retrofit skips any null argument, so a partial submission reaches the server with
     * those fields missing rather than empty.
     */
    @POST("user/certification")
    @FormUrlEncoded
    Observable<BaseData> getVerifyCommitDriver(@Field("realName") String realName,
                                               @Field("idNumber") String idNumber,
                                               @Field("identityCardFront") String identityCardFront,
                                               @Field("identityCardAgainst") String identityCardAgainst,
                                               @Field("drivingLicenceFront") String drivingLicenceFront,
                                               @Field("drivingLicenceAgainst") String drivingLicenceAgainst,
                                               @Field("drivingLicenceNumber") String drivingLicenceNumber,
                                               @Field("idAddress") String idAddress);

    /**
     * Sends the same eight fields as getVerifyCommitDriver, but to the shared update path instead
     * of user/certification.
     */
    @POST("user/updateUserInfo")
    @FormUrlEncoded
    Observable<BaseData> updateVerifyDriveInfo(@Field("realName") String realName,
                                               @Field("idNumber") String idNumber,
                                               @Field("identityCardFront") String identityCardFront,
                                               @Field("identityCardAgainst") String identityCardAgainst,
                                               @Field("drivingLicenceFront") String drivingLicenceFront,
                                               @Field("drivingLicenceAgainst") String drivingLicenceAgainst,
                                               @Field("drivingLicenceNumber") String drivingLicenceNumber,
                                               @Field("idAddress") String idAddress);

    /**
     * Sends each list as one repeated form pair per element under the bracketed name. For example,
     * two company images become companyImageList[]=a&companyImageList[]=b, and an empty list adds
     * no pairs. This call sends no id, which is its only difference from getUpdateCommitOwner on
     * the same path.
     */
    @POST("companyProfile/saveAuthenticationInfo")
    @FormUrlEncoded
    Observable<BaseData> getVerifyCommitOwner(@Field("identityFrontUrl") String identityFrontUrl,
                                              @Field("identityBackUrl") String identityBackUrl,
                                              @Field("companyImageList[]") List<String> companyImageList,
                                              @Field("companyOtherImageList[]") List<String> companyOtherImageList,
                                              @Field("companyName") String companyName,
                                              @Field("legalPersonName") String legalPersonName,
                                              @Field("legalPersonIdNumber") String legalPersonIdNumber,
                                              @Field("businessLicenseNumber") String businessLicenseNumber,
                                              @Field("companyMainBusiness") String companyMainBusiness,
                                              @Field("companyAddress") String companyAddress,
                                              @Field("idAddress") String idAddress);

    //修改货主
    @POST("companyProfile/saveAuthenticationInfo")
    @FormUrlEncoded
    Observable<BaseData> getUpdateCommitOwner(@Field("id") String id,
                                              @Field("identityFrontUrl") String identityFrontUrl,
                                              @Field("identityBackUrl") String identityBackUrl,
                                              @Field("companyImageList[]") List<String> companyImageList,
                                              @Field("companyOtherImageList[]") List<String> companyOtherImageList,
                                              @Field("companyName") String companyName,
                                              @Field("legalPersonName") String legalPersonName,
                                              @Field("legalPersonIdNumber") String legalPersonIdNumber,
                                              @Field("businessLicenseNumber") String businessLicenseNumber,
                                              @Field("companyMainBusiness") String companyMainBusiness,
                                              @Field("companyAddress") String companyAddress,
                                              @Field("idAddress") String idAddress);

}
