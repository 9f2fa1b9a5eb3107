/*
 * Declares the password change endpoint, a form-encoded POST that sends the newPassword and
 * oldPassword fields; the new password comes first in the parameter list.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.ChangeUserPasswordResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceInfo(name = "ChangeUserPasswordClient")
public interface ChangeUserPasswordInterface {

    @FormUrlEncoded
    @POST("users/updatePassword")
    Call< ChangeUserPasswordResult > postChangePassword(@Field("newPassword") String newPassword , @Field("oldPassword") String oldPassword);

}
