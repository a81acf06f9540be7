/*
 * Declares four form-encoded POST calls on the receiveDispatch endpoints for listing, adding,
 * editing and deleting receiving addresses, each returning an RxJava Observable of BaseData. The
 * list call pages with page and limit and filters with quickSearch, yielding a PageEntity of
 * AddressEntity. Adding and editing send the same thirteen fields, from name through latitude, and
 * editing also sends the record id first. Coordinates travel as strings. Deleting takes all its
 * targets in one ids string, and the four calls share no state and need no order among themselves.
 */
package com.welvenor.ncommodity.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.ncommodity.data.entity.address.AddressEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressApi {

    //获取收货地址
    @FormUrlEncoded
    @POST("receiveDispatch/selectReceiveDispatchAll")
    Observable<BaseData<PageEntity<AddressEntity>>> getAddressList(@Field("page") int page,
                                                                   @Field("limit") int limit,
                                                                   @Field("quickSearch") String quickSearch);

    //新增收货地址
    @FormUrlEncoded
    @POST("receiveDispatch/insertReceiveDispatch")
    Observable<BaseData> addAddress(@Field("name") String name,
                                    @Field("contact") String contact,
                                    @Field("contactPhone") String contactPhone,
                                    @Field("contactIdNumber") String contactIdNumber,
                                    @Field("province") String province,
                                    @Field("provinceCode") String provinceCode,
                                    @Field("city") String city,
                                    @Field("cityCode") String cityCode,
                                    @Field("district") String district,
                                    @Field("districtCode") String districtCode,
                                    @Field("address") String address,
                                    @Field("longitude") String longitude,
                                    @Field("latitude") String latitude);

    //编辑收货地址
    @FormUrlEncoded
    @POST("receiveDispatch/updateReceiveDispatch")
    Observable<BaseData> updateAddress(@Field("id") String id,
                                       @Field("name") String name,
                                       @Field("contact") String contact,
                                       @Field("contactPhone") String contactPhone,
                                       @Field("contactIdNumber") String contactIdNumber,
                                       @Field("province") String province,
                                       @Field("provinceCode") String provinceCode,
                                       @Field("city") String city,
                                       @Field("cityCode") String cityCode,
                                       @Field("district") String district,
                                       @Field("districtCode") String districtCode,
                                       @Field("address") String address,
                                       @Field("longitude") String longitude,
                                       @Field("latitude") String latitude);

    //删除收获地址
    @FormUrlEncoded
    @POST("receiveDispatch/deleteReceiveDispatchById")
    Observable<BaseData> deleteAddress(@Field("ids") String ids);
}
