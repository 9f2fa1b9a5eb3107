/*
 * Declares the Retrofit endpoint that returns one page of a catalogue's sections as an RxJava
 * Observable; ShopMenuConnectionManager builds and runs it.
 */
package com.renretix.shopdetail.api;

import com.renretix.models.results.GetMenuSectionsServiceResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "MenuServiceClient", url = "https://mobile-api.delivery.example/mobile/v3/")
public interface MenuServiceInterface {

    /**
     * menuId fills the path, and Retrofit rejects a null path value. The other arguments become
     * query parameters. Retrofit omits a query parameter whose value is null, so a null branded
     * leaves that parameter out of the request.
     */
    @GET("catalogues/{menuId}/sections?")
    Observable<GetMenuSectionsServiceResult> getMenuSectionsPaginated(@Path("menuId") Long menuIdQ,
                                                   @Query("partnerId") Long partnerId,
                                                   @Query("offset") int offset,
                                                   @Query("max") int max,
                                                   @Query("maxProducts") int maxProducts,
                                                   @Query("branded") Boolean branded,
                                                   @Query("excludeProducts") boolean excludeProducts);
}
