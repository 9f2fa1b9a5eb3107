/*
 * Declares Retrofit searches against the single restaurants listing path, each returning an
 * Observable of SearchRestaurantsResponse. One method takes an arbitrary filter map. The others
 * share point, country, area, paging, withFilters, businessType and the two tracking ids, and
 * differ in one query parameter that selects the channel. Since all hit the same path, the server
 * can tell them apart only by their query keys.
 */
package com.renretix.services.restaurantmanager;

import com.renretix.services.core.ServiceInfo;
import com.renretix.shoplist.model.SearchRestaurantsResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@ServiceInfo(name = "SearchRestaurantsClient", url = "https://mobile-api.renretix.com/mobile/v3/")
public interface SearchRestaurantsInterface {

    /**
     * Each map entry becomes its own query parameter. Retrofit rejects a null map or null keys and
     * values. If the map also holds gaTrackingId or gaClientId, that key is sent twice.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> filterRestaurants(@QueryMap Map<String, String> filters, @Query("gaTrackingId") String trackingId, @Query("gaClientId") String clientId);

    /**
     * Sends onlyFavorites as the channel flag. Boolean and int parameters are always sent, even
     * when false or 0, while a null point, country, area, businessType or tracking id is left out
     * of the URL.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForFavoritesChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("onlyFavorites") boolean onlyFavorites,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );

    /**
     * Same query set as the favorites search, with withStamps in place of onlyFavorites.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForStampsChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("withStamps") boolean withStamps,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );

    /**
     * paymentMethods is sent separately from includePaymentMethods. A null paymentMethods drops
     * that filter from the URL entirely, leaving a plain listing.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForOnlinePaymentMethodsChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("paymentMethods") String paymentMethods,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );

    /**
     * withDiscount is a primitive, so passing false still sends withDiscount=false rather than
     * leaving the key out.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForDiscountChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("withDiscount") boolean withDiscount,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );

    /**
     * minRating is a primitive int, so it is always sent, including minRating=0.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForMinRatingChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("minRating") int minRating,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );

    /**
     * Uses onlyNew as the distinguishing flag and is otherwise identical to the other channel
     * searches.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForOnlyNewsChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("onlyNew") boolean onlyNew,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );

    /**
     * The channelId string is sent under the key channels. A null value drops it, and the request
     * then carries only the shared parameters.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForCommonChannel(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("channels") String channelId,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int offset,
            @Query("max") int max,
            @Query("withFilters") boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String trackingId,
            @Query("gaClientId") String clientId
    );
}
