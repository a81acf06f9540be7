/*
 * Declares the Retrofit endpoints for sign-in, registration, verification codes, password change
 * and user lookup. Each method returns an RxJava Observable that wraps the server's BaseData
 * envelope. Login and registration each come in two overloads that post to the same path: one
 * sends form fields and the other sends a JSON body. Callers pick the encoding by the argument
 * type they pass.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.data.entity.login.OauthToken;
import com.welvenor.ncommodity.data.entity.login.RegisterBody;
import com.welvenor.ncommodity.data.entity.login.TokenBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * Form-encoded login that sends the five fields as given. Retrofit drops a null argument from
     * the body rather than sending it empty.
     */
    @POST("oauth/appLogin")
    @FormUrlEncoded
    Observable<BaseData<OauthToken>> getOauthToken(
            @Field("grant_type") String grant_type,
            @Field("username") String username,
            @Field("password") String password,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret
    );

    /**
     * JSON variant of the same login path. The Content-type header replaces form encoding, and
     * TokenBody is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("oauth/appLogin")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<BaseData<OauthToken>> getOauthToken(@Body TokenBody body);


    //update login password
    @POST("oauth/updatePassWord")
    @FormUrlEncoded
    Observable<BaseData> getUpdataLoginPassword(@Field("phone") String phone,
                                                @Field("password") String password,
                                                @Field("rePassword") String rePassword,
                                                @Field("validateCode") String validateCode);

    //获取用户信息
    @POST("user/userInfo")
    @FormUrlEncoded
    Observable<BaseData<UserInfo>> getUserInfo(@Field("param") String param);

    /**
     * The userName and type fields are sent unchanged. The values the server accepts for type are
     * not defined here.
     */
    @POST("oauth/sendVerifyCode")
    @FormUrlEncoded
    Observable<BaseData> getRegisterVerifyCode(@Field("userName") String param,
                                               @Field("type") String type);

    @POST("verify/checkLoginValidateCode")
    @FormUrlEncoded
    Observable<BaseData> getVerifyImageCode(@Field("validateCode") String param,
                                            @Field("key") String key);

    /**
     * Form-encoded registration. The int type is always sent, unlike the String fields, which are
     * left out when null.
     */
    @POST("oauth/register")
    @FormUrlEncoded
    Observable<BaseData> getRegister(@Field("userName") String userName,
                                     @Field("password") String password,
                                     @Field("rePassword") String rePassword,
                                     @Field("validateCode") String validateCode,
                                     @Field("type") int type
    );

    //注册
    @POST("oauth/register")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Observable<BaseData> getRegister(@Body RegisterBody body);

}
