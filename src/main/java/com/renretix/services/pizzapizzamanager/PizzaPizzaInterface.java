/*
 * Declares two Retrofit GET endpoints keyed by a restaurant id in the path, one emitting the menu
 * and one the promotions, both as Observables.
 */
package com.renretix.services.pizzapizzamanager;

import com.renretix.models.results.PizzaPizzaMenuResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo(name = "PizzaPizzaClient")
public interface PizzaPizzaInterface {

    /**
     * A restaurant id of 7 fills the path as menuForRestaurant/7.
     */
    @GET("integration/queHambre/menuForRestaurant/{restaurantId}")
    Observable<PizzaPizzaMenuResult> getMenu(@Path("restaurantId") Long restaurantId);

    //Service to get all the Promotions for a restaurant
    @GET("integration/queHambre/promotionsForRestaurant/{restaurantId}")
    Observable<PizzaPizzaPromotionResult> getPromotions(@Path("restaurantId") Long restaurantId);

}
