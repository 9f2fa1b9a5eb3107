/*
 * Fetches reviews for one restaurant. It builds a request from GetReviewsByRestaurantIDInterface,
 * calls getReviews with the paging and minimum-length values, and runs it through the shared
 * connection manager.
 */
package com.renretix.shopdetail.api

import com.renretix.models.results.GetReviewsByRestaurantIDResult
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager
import com.renretix.services.restaurantmanager.GetReviewsByRestaurantIDInterface
import io.reactivex.disposables.Disposable

class ReviewsConnectionManager(private val connectionManager: ConnectionManager<GetReviewsByRestaurantIDResult, GetReviewsByRestaurantIDInterface>) {


    fun getReviews(restoId: Long?, max: Int, offset: Int, minLength: Int,
                   callback: ConnectionCallback<GetReviewsByRestaurantIDResult>): Disposable {
        val grbridi = connectionManager.createRequest(GetReviewsByRestaurantIDInterface::class.java)
        val getReviews = grbridi.getReviews(restoId, max, offset, minLength)
        // The result arrives on the callback; the Disposable lets the caller cancel the call.
        return connectionManager.executeService(getReviews, callback)
    }

}
