/*
 * Retrofit service contract that GETs users/myStamps with point, countryId and max as query
 * parameters; Retrofit leaves out any query parameter whose value is null.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.UserStampsResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "UserStampsClient")
public interface UserStampsInterface {
  @GET("users/myStamps")
  Call<UserStampsResult> getStamps(@Query("point") String point, @Query("countryId") Long countryId, @Query("max") String max);
}
