/*
 * Declares the Retrofit contract for fetching pages of restaurant search results from a single GET
 * restaurants endpoint, with each response delivered as an RxJava Observable of
 * SearchRestaurantsResponse. Every method sends the same base query: location (point, country,
 * area), paging (offset, max), the withFilters flag, businessType and the two ga identifiers. The
 * fixed methods differ only in the one extra filter they add, so a caller picks a method per list
 * channel instead of assembling parameters. filterRestaurants is the open-ended variant that takes
 * arbitrary filters as a map. The interface holds no state, and Retrofit generates its
 * implementation.
 */
package com.renretix.main.services.restaurantmanager;

import com.renretix.main.services.core.BaseUrl;
import com.renretix.main.shoplist.model.SearchRestaurantsResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The url ends with a slash, which matters if it is handed to Retrofit as a base URL: Retrofit
 * rejects base URLs without a trailing slash, and with one the relative path restaurants resolves
 * to .../mobile/v3/restaurants rather than replacing the v3 segment.
 */
@BaseUrl(url = "https://mobile-api.delivery-app.example/mobile/v3/")
public interface SearchRestaurantsInterface {

    /**
     * Retrofit omits a query parameter whose value is null, so passing null for the boxed country
     * or area, or for any String, drops that key from the URL. The primitive int and boolean
     * parameters cannot be null and are always sent, so minRating of 0 still goes out as
     * minRating=0. Paging is by position: offset=20 with max=20 requests the second page of
     * twenty, items 21 to 40.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForMinRatingChannel(@Query("point") String point,
                                                                             @Query("country") Long country,
                                                                             @Query("area") Long area,
                                                                             @Query("minRating") int minRating,
                                                                             @Query("includePaymentMethods") String includePaymentMethods,
                                                                             @Query("offset") int offset,
                                                                             @Query("max") int max,
                                                                             @Query("withFilters") boolean filters,
                                                                             @Query("businessType") String businessType,
                                                                             @Query("gaTrackingId") String gaTrackingId,
                                                                             @Query("gaClientId") String gaClientId);

    /**
     * Sends both paymentMethods, the filter for this channel, and includePaymentMethods as two
     * separate keys; neither stands in for the other. If paymentMethods is null it is omitted, and
     * the request carries the same keys as the other methods minus their own filter.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForOnlinePaymentMethodsChannel(@Query("point") String point,
                                                                             @Query("country") Long country,
                                                                             @Query("area") Long area,
                                                                             @Query("paymentMethods") String paymentMethods,
                                                                             @Query("includePaymentMethods") String includePaymentMethods,
                                                                             @Query("offset") int offset,
                                                                             @Query("max") int max,
                                                                             @Query("withFilters") boolean filters,
                                                                             @Query("businessType") String businessType,
                                                                               @Query("gaTrackingId") String gaTrackingId,
                                                                               @Query("gaClientId") String gaClientId);

    /**
     * Only the string in the Query annotation sets the key, so the Java parameter named channel is
     * sent as channels; renaming the parameter changes nothing on the wire, but editing the
     * annotation does.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForCommonChannel(@Query("point") String point,
                                                                                            @Query("country") Long country,
                                                                                            @Query("area") Long area,
                                                                                            @Query("channels") String channel,
                                                                                            @Query("includePaymentMethods") String includePaymentMethods,
                                                                                            @Query("offset") int offset,
                                                                                            @Query("max") int max,
                                                                                            @Query("withFilters") boolean filters,
                                                                                            @Query("businessType") String businessType,
                                                                                            @Query("gaTrackingId") String gaTrackingId,
                                                                                            @Query("gaClientId") String gaClientId);

    /**
     * Retrofit writes a boolean with its string form, so withDiscount is always present as either
     * withDiscount=true or withDiscount=false; passing false does not remove the key.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForDiscountChannel(@Query("point") String point,
                                                                                        @Query("country") Long country,
                                                                                        @Query("area") Long area,
                                                                                        @Query("withDiscount") boolean withDiscount,
                                                                                        @Query("includePaymentMethods") String includePaymentMethods,
                                                                                        @Query("offset") int offset,
                                                                                        @Query("max") int max,
                                                                                        @Query("withFilters") boolean filters,
                                                                              @Query("businessType") String businessType,
                                                                                        @Query("gaTrackingId") String gaTrackingId,
                                                                                        @Query("gaClientId") String gaClientId);

    /**
     * Same shape as the discount query, with onlyFavorites as the boolean key; it is always sent,
     * as true or false.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForFavoritesChannel(@Query("point") String point,
                                                                                        @Query("country") Long country,
                                                                                        @Query("area") Long area,
                                                                                        @Query("onlyFavorites") boolean onlyFavorites,
                                                                                        @Query("includePaymentMethods") String includePaymentMethods,
                                                                                        @Query("offset") int offset,
                                                                                        @Query("max") int max,
                                                                                        @Query("withFilters") boolean filters,
                                                                                        @Query("businessType") String businessType,
                                                                                        @Query("gaTrackingId") String gaTrackingId,
                                                                                        @Query("gaClientId") String gaClientId);
    /**
     * Same shape again, with withStamps as the boolean key; like every primitive parameter here,
     * it appears on each request.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForStampsChannel(@Query("point") String point,
                                                                                        @Query("country") Long country,
                                                                                        @Query("area") Long area,
                                                                                        @Query("withStamps") boolean withStamps,
                                                                                        @Query("includePaymentMethods") String includePaymentMethods,
                                                                                        @Query("offset") int offset,
                                                                                        @Query("max") int max,
                                                                                        @Query("withFilters") boolean filters,
                                                                                        @Query("businessType") String businessType,
                                                                                        @Query("gaTrackingId") String gaTrackingId,
                                                                                        @Query("gaClientId") String gaClientId);
    /**
     * The key sent is onlyNew, not the plural form in the method name; it is a boolean and is
     * always present in the URL.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> searchRestaurantsForOnlyNewsChannel(@Query("point") String point,
                                                                             @Query("country") Long country,
                                                                             @Query("area") Long area,
                                                                             @Query("onlyNew") boolean onlyNew,
                                                                             @Query("includePaymentMethods") String includePaymentMethods,
                                                                             @Query("offset") int offset,
                                                                             @Query("max") int max,
                                                                             @Query("withFilters") boolean filters,
                                                                              @Query("businessType") String businessType,
                                                                              @Query("gaTrackingId") String gaTrackingId,
                                                                              @Query("gaClientId") String gaClientId);

    /**
     * Each map entry becomes one query parameter, with keys and values URL-encoded because the
     * annotation leaves encoding at its default. Retrofit throws IllegalArgumentException when the
     * map is null or holds a null key or value, so callers must drop empty filters before passing
     * the map. The two ga parameters are added after the map; if the map also holds gaTrackingId,
     * both copies are sent as repeated keys.
     */
    @GET("restaurants")
    Observable<SearchRestaurantsResponse> filterRestaurants(@QueryMap Map<String, String> parameters,
                                                            @Query("gaTrackingId") String gaTrackingId,
                                                            @Query("gaClientId") String gaClientId);
}
