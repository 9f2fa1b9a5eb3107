package com.renretix.auth;

import com.renretix.models.apidata.UserLoginDT;
import com.renretix.models.models.profile.User;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for creating and updating users; all methods are deprecated.
 */
@ServiceInfo(name = "RegisterUpdateUserInterface")
public interface RegisterUpdateUserInterface {

    /**
     * Saves the user.
     *
     * @param userData
     * @return {@link RegisterUpdateUserResult}
     */
    @Deprecated
    @POST("users")
    Call<RegisterUpdateUserResult> saveUser(@Body UserLoginDT userData);

    /**
     * Updates the existent user.
     *
     * @param user
     * @return {@link RegisterUpdateUserResult}
     */
    @Deprecated
    @PUT("users")
    Observable<RegisterUpdateUserResult> update(@Body User user, @Query("countryCheck") String zipCode);


    /**
     * Updates the existent user.
     *
     * @param user
     * @return {@link RegisterUpdateUserResult}
     */
    @Deprecated
    @PUT("users")
    Call<RegisterUpdateUserResult> updateUser(@Body User user);

}
