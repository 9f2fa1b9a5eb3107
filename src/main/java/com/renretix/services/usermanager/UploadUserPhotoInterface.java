/*
 * Declares a Retrofit endpoint that posts a user photo to users/updatePhoto as the form-encoded
 * fields image and fileExtension, and returns the result as an Observable.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.UploadUserPhotoResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceInfo(name = "UploadUserPhotoClient")
public interface UploadUserPhotoInterface {
    @FormUrlEncoded
    @POST("users/updatePhoto")
    Observable<UploadUserPhotoResult> updatePhoto(@Field("image") String image, @Field("fileExtension") String fileExtension);
}
