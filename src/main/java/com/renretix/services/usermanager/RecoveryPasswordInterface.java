/*
 * Declares the password recovery endpoint, a form-encoded POST to users/recoverPassword that
 * carries only the email field.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.RecoveryPasswordResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceInfo(name = "RecoveryPasswordClient")
public interface RecoveryPasswordInterface {

    @FormUrlEncoded
    @POST("users/recoverPassword")
    Call<RecoveryPasswordResult> recoverPassword(@Field("email") String email);


}
