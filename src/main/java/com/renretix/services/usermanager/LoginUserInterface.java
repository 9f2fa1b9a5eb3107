/*
 * Declares the login endpoint: one POST that sends the login data as the request body and
 * extendedInfo as a query flag.
 */
package com.renretix.services.usermanager;

import com.renretix.models.apidata.UserLoginDT;
import com.renretix.models.results.LoginUserResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

@ServiceInfo(name = "LoginUserClient")
public interface LoginUserInterface {

    @POST( "users/login" )
    Call< LoginUserResult > login(@Query("extendedInfo") boolean extended , @Body UserLoginDT loginData);


}
