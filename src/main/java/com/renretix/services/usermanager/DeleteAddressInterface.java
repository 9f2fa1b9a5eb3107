/*
 * Declares the address delete endpoint: a DELETE on users/myAddresses with the address id sent as
 * the addresses query parameter.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.DeleteAddressResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Query;

@ServiceInfo(name = "DeleteAddressClient")
public interface DeleteAddressInterface {

    @DELETE("users/myAddresses")
    Call< DeleteAddressResult > deleteAddresses(@Query("addresses") String addressID);

}
