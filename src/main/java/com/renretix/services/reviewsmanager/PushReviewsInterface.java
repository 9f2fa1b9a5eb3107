/*
 * Declares two review lookup endpoints, each in two forms: an Observable form used by
 * PushReviewConnectionManager and a Call form used by PushReviewsTask.
 */
package com.renretix.services.reviewsmanager;

import com.renretix.models.results.PushReviewsResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo(name = "PushReviewsClient")
public interface PushReviewsInterface {

    /**
     * The hash fills the {orderHash} path segment; getReviewByHash below hits the same URL.
     */
    @GET("reviews/byOrderHash/{orderHash}")
    Observable<PushReviewsResult> getReviewHash(@Path("orderHash") String orderHash);

    @GET("reviews/byOrderHash/{orderHash}")
    Call<PushReviewsResult> getReviewByHash(@Path("orderHash") String orderHash);

    @GET("reviews/byOrderMigrationId/{orderMigrationId}")
    Observable<PushReviewsResult> getReviewMigration(@Path("orderMigrationId") long orderMigrationId);

    @GET("reviews/byOrderMigrationId/{orderMigrationId}")
    Call<PushReviewsResult> getReviewByMigration(@Path("orderMigrationId") long orderMigrationId);

}
