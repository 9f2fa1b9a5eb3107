/*
 * Declares the Retrofit GET endpoint that verifies an SMS code for a user and returns the result
 * as an Observable.
 */
package com.renretix.services.security;

import com.renretix.models.results.PhoneCodeValidationResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "PhoneCodeValidationClient")
public interface PhoneCodeValidationInterface {
    /**
     * Both values travel as query parameters, validationCode and userId, not in a request body.
     */
    @GET("verifySmsValidation")
    Observable<PhoneCodeValidationResult> getPhoneCodeValidation(@Query("validationCode") String validationCode,
                                                                 @Query("userId") long userId);
}
