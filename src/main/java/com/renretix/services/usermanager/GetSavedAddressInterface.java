/*
 * Declares the saved addresses endpoint twice on the same URL: as an Observable for
 * AddressesConnectionManager and as a Call for GetSavedAddressTask. A null countryId omits that
 * parameter.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.GetSavedAddressResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "GetSavedAddressClient")
public interface GetSavedAddressInterface {

    @GET("users/myAddresses")
    Observable<GetSavedAddressResult> getUserAddresses(@Query("countryId") final Long countryId);

    @GET("users/myAddresses")
    Call<GetSavedAddressResult> getAddresses(@Query("countryId") final Long countryId);

}
