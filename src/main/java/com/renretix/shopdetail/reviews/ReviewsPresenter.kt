/*
 * Loads a shop's reviews page by page into a view. init stores the shop id, records a tracking
 * event and subscribes to the bus; start attaches the view and has it create its adapter. loadMore
 * then requests a page of max reviews starting at offset index through the task scheduler, and on
 * success processReviews passes the reviews to the view and advances index, ends paging, or shows
 * the no-comments state. The fields loading, index and moreItemsLeft are shared between these
 * calls and decide whether another request may start. dropView detaches the view, clears the
 * scheduler and disposes the bus subscription.
 */
package com.renretix.shopdetail.reviews

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Review
import com.renretix.models.results.GetReviewsByRestaurantIDResult
import com.renretix.presenters.BaseErrorCallback
import com.renretix.reviewtracking.ReviewContextWrapper
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.core.RxBus
import com.renretix.services.core.connection.ConnectionCallbackWrapper
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.api.ReviewsConnectionManager
import io.reactivex.disposables.Disposable

@StabilityInferred(parameters = 0)
class ReviewsPresenter : BasePresenter, ReviewsContract.Presenter, BaseErrorCallback, PeyaKoinComponent {

    /**
     * Set to false once a page after the first comes back empty; from then on loadMore sends no
     * more requests.
     */
    private var moreItemsLeft = true
    private var loading = false
    /**
     * Offset of the next page: 0, then 10, then 20, growing by max after every non-empty page even
     * when that page was short.
     */
    private var index = 0
    private val max = 10
    private val minLength = 1
    private var shopId: Long = -1
    private val managerProvider: ConnectionManagerProvider by PeyaKoinJavaComponent.inject(ConnectionManagerProvider::class.java)
    private val connectionManager: ReviewsConnectionManager = managerProvider.reviewsConnectionManager
    private var rxBusSubscription: Disposable? = null
    private val reviewContextWrapper: ReviewContextWrapper

    private var hasNoComments = false
    private var view: ReviewsContract.View? = null

    constructor(session: Session, taskScheduler: TaskScheduler, reviewContextWrapper: ReviewContextWrapper) : super(session, taskScheduler) {
        this.reviewContextWrapper = reviewContextWrapper
    }

    private fun processReviews(getReviewsByRestaurantIDResult: GetReviewsByRestaurantIDResult) {
        val reviews = getReviewsByRestaurantIDResult.reviews
        if (reviews != null && reviews.isNotEmpty()) {
            // The flag is true only for a full page, so 10 reviews pass true and 7 pass false.
            view?.setAdapter(reviews, reviews.size >= max)
            index += max
            loading = false
        } else if (index != 0 && getReviewsByRestaurantIDResult.reviews.isEmpty()) {
            view?.setAdapter(getReviewsByRestaurantIDResult.reviews, false)
            moreItemsLeft = false
        } else {
            // An empty first page means the shop has no reviews at all, so the view shows its
            // no-comments state instead of a list.
            if (index == 0) {
                view?.showNoComments()
                hasNoComments = true
            } else {
                view?.setAdapter(getReviewsByRestaurantIDResult.reviews, false)
                moreItemsLeft = false
            }
        }
        // Cleared on every path so the next loadMore can run, unless moreItemsLeft has been set to
        // false.
        loading = false
    }

    private fun subscribeRxBus() {
        // A review posted on the bus triggers loading the next page
        rxBusSubscription = RxBus.getInstance().toObserverable()
                .subscribe { o ->
                    if (o is Review) {
                        loadMore()
                    }
                }
    }

    private fun trackReviewLoaded(shopId: Long) {
        reviewContextWrapper.trackReviewLoaded(shopId.toString())
    }

    private fun unsucribeRxBus() {
        // The subscription stays null until init subscribes.
        if (rxBusSubscription != null) {
            rxBusSubscription!!.dispose()
        }
    }

    override fun dropView() {
        view = null
        taskScheduler.clear()
        unsucribeRxBus()
    }

    override fun init(shopId: Long) {
        this.shopId = shopId
        trackReviewLoaded(shopId)
        subscribeRxBus()
    }

    override fun invokeGetReviews(shopId: Long) {
        // Each request uses the current index as its offset; the wrapper also receives this
        // presenter as its BaseErrorCallback.
        taskScheduler.add(connectionManager.getReviews(shopId, max, index, minLength, object : ConnectionCallbackWrapper<GetReviewsByRestaurantIDResult>(this) {

            // A failure clears loading, so a later loadMore can request the same page again.
            override fun serviceDidFail(connectionError: ConnectionError) {
                loading = false
                view?.showErrorDialog()
            }

            override fun serviceDidSuccess(getReviewsByRestaurantIDResult: GetReviewsByRestaurantIDResult) {
                processReviews(getReviewsByRestaurantIDResult)
            }
        }))
    }

    override fun loadMore() {
        // This guard keeps requests from overlapping and stops requests after the last page.
        if (!loading && moreItemsLeft) {
            loading = true
            invokeGetReviews(shopId)
        }
    }

    override fun processUnavailableError() {
        view?.processUnavailableError()
    }

    /**
     * Calls made while no view is attached are skipped through the null-safe view calls.
     */
    override fun start(view: ReviewsContract.View) {
        this.view = view
        view.createAdapter()
    }
}
