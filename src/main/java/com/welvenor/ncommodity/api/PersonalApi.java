/*
 * Declares one Retrofit call that posts a new avatar URL as a form field and returns the server's
 * BaseData reply.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PersonalApi {
    @POST("user/updateByUserId")
    @FormUrlEncoded
    Observable<BaseData> doUpdateHeaderImg(@Field("userAvatar") String url);

}
