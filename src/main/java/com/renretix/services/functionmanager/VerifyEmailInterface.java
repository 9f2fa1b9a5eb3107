package com.renretix.services.functionmanager;

import com.renretix.models.results.VerifyEmailResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interface to be used in conjunction with
 * {@link VerifyEmailTask}
 *
 */

@Deprecated
@ServiceInfo(name = "VerifyEmailClient")
public interface VerifyEmailInterface {
    /**
     * Return information about an email
     *
     * @param email Email to be checked
     * @return Json structure
     *
     */
    @GET("verifyEmail")
    Call<VerifyEmailResult> verify(@Query("email") String email);
}
