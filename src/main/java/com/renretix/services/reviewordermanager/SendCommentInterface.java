/*
 * Declares the Retrofit POST that sends an order review as the JSON body for a given order id.
 */
package com.renretix.services.reviewordermanager;

import com.renretix.models.apidata.OrderReviewDT;
import com.renretix.models.results.SendCommentResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@ServiceInfo(name = "SendCommentClient")
public interface SendCommentInterface {

    @POST("orders/{orderId}/reviews")
    Call<SendCommentResult> postReview(@Path("orderId") Long orderId,
                                       @Body OrderReviewDT review);

}
