/*
 * Retrofit call for a multipart POST to the host's root path, sending one file part with the given
 * Authorization header value.
 */
package com.tormetra.android.http;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitMultipartRequestInterface {

    @Multipart
    @POST("/")
    Call<ResponseBody> pushLogfile(@Header("Authorization") String auth, @Part MultipartBody.Part file);
}
