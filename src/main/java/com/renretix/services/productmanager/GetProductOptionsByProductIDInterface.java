/*
 * Declares the Retrofit endpoint that fetches a product's option groups as a Retrofit Call. The
 * ServiceInfo annotation carries the client name and base URL that the task class reads at run
 * time.
 */
package com.renretix.services.productmanager;

import com.renretix.models.results.GetProductOptionsByProductIDResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Deprecated
@ServiceInfo(name = "GetProductOptionsByProductIDClient", url = "https://mobile-api.renretix.com/mobile/v3/")
public interface GetProductOptionsByProductIDInterface {

	/**
	 * The product id fills the path segment, and the other three arguments become query
	 * parameters; Retrofit leaves out any query whose value is null.
	 */
	@GET("products/{productId}/optionGroups")
	Call<GetProductOptionsByProductIDResult> getOptions(@Path("productId") Long mProductId, @Query("restaurantId") Long mRestaurantId, @Query("max") String max, @Query("businessType") String businessType);
}
