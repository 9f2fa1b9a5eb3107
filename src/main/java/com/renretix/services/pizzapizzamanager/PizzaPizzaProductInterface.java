/*
 * Declares a product lookup by id that returns a Retrofit Call rather than an Observable;
 * PizzaPizzaProductTask assigns that Call to serviceCall.
 */
package com.renretix.services.pizzapizzamanager;

import com.renretix.models.results.PizzaPizzaProductResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo(name = "PizzaPizzaProductClient")
public interface PizzaPizzaProductInterface {

    //Service to get a product by its id
    @GET("integration/queHambre/products/{productId}")
    Call<PizzaPizzaProductResult> getProduct(@Path("productId") Long productId);

}
