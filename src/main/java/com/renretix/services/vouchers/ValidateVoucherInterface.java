/*
 * Declares a Retrofit GET to vouchers/validate that sends the voucher code, total amount,
 * restaurant, payment method, client GUID, user and country as query parameters.
 */
package com.renretix.services.vouchers;

import com.renretix.models.results.ValidateVoucherResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "ValidateVoucherClient")
public interface ValidateVoucherInterface {

    /**
     * The numeric parameters are primitives and are therefore always sent. Retrofit leaves out a
     * query parameter whose String value is null.
     */
    @GET("vouchers/validate")
    Observable<ValidateVoucherResult> validateVoucherMVP(
            @Query("code") String voucherCode,
            @Query("amount") double totalAmount,
            @Query("restaurant") long restaurantID,
            @Query("paymentMethod") long paymentMethod,
            @Query("clientGuid") String clientGuid,
            @Query("userId") long userID,
            @Query("countryId") long countryID
    );
}
