/*
 * Declares the email change endpoint: a form-encoded POST whose body carries the new email and the
 * current password as the newEmail and password fields.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.ChangeUserEmailResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceInfo(name = "ChangeUserEmailClient")
public interface ChangeUserEmailInterface {

    @FormUrlEncoded
    @POST("users/updateEmail")
    Call< ChangeUserEmailResult > postChangeEmail(@Field("newEmail") String newEmail , @Field("password") String password);

}
