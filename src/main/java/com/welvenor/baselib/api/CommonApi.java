/*
 * Retrofit declaration of the shared file upload. Get the service from
 * RetrofitApiFactory.createApi and build the part with FilesUploadUtils.multiPartFiles, which
 * gives null when the path is not a file. The answer arrives as an RxJava Observable of BaseData
 * wrapping a FileUrl.
 */
package com.welvenor.baselib.api;

import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.FileUrl;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CommonApi {
    /**
     * Uploads one file (multipart part "file"). type "1" is an image.
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseData<FileUrl>> uploadFiles(@Query("token") String token,
                                              @Query("type") String type,
                                              @Part MultipartBody.Part part);
}
