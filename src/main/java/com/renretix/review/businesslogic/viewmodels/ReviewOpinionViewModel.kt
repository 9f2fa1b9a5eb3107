/*
 * Loads the review of one order from ReviewRepository, turns it into a ReviewOrderOpinion for
 * display, and publishes it through LiveData along with the user's name and avatar and a
 * ViewState. The score colors, comment visibility and layout visibility are derived LiveData that
 * recompute whenever reviewOpinion or viewState changes. initData has to run before requestReview,
 * because it sets the orderHash that the load reads.
 */
package com.renretix.review.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renretix.baseui.components.views.ratingview.RatingUtils
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.review.R
import com.renretix.review.businesslogic.entities.OrderReview
import com.renretix.review.businesslogic.handlers.ReviewOrderContextWrapper
import com.renretix.review.services.repositories.ReviewRepository
import com.renretix.review.view.uimodels.ReviewOrderOpinion
import com.renretix.review.view.uimodels.UserData
import com.renretix.review.view.uimodels.ViewState
import com.renretix.servicecore.internal.providers.ImageUrlProvider

class ReviewOpinionViewModel(
    private val contextWrapper: ReviewOrderContextWrapper,
    private val reviewRepository: ReviewRepository,
    private val userDataRepository: UserDataRepository,
    private val resourceHelper: ResourceHelper,
    private val imageUrlProvider: ImageUrlProvider
) : BaseViewModel() {

    /**
     * Set only in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var orderHash: String

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableUserData = MutableLiveData<UserData>()
    val userData: LiveData<UserData> = mutableUserData

    private val mutableReviewOpinion = MutableLiveData<ReviewOrderOpinion>()
    val reviewOpinion: LiveData<ReviewOrderOpinion> = mutableReviewOpinion

    private val mutableOrderDate = MutableLiveData<String>()
    val orderDate: LiveData<String> = mutableOrderDate

    /**
     * Hides the comment section when the comment is empty or only whitespace.
     */
    val commentVisibility: LiveData<Boolean> = reviewOpinion.map {
        it.reviewComment.isNotBlank()
    }

    /**
     * Each sub-score is converted to Double so it shares the color bands used for the general
     * score.
     */
    val speedColor = reviewOpinion.map { reviewOpinion -> getColor(reviewOpinion?.scoreVelocity?.toDouble()) }
    val foodColor = reviewOpinion.map { reviewOpinion -> getColor(reviewOpinion?.scoreFood?.toDouble()) }
    val serviceColor = reviewOpinion.map { reviewOpinion -> getColor(reviewOpinion?.scoreService?.toDouble()) }
    val generalScoreColor = reviewOpinion.map { reviewOpinion -> getColor(reviewOpinion?.generalScore) }

    /**
     * True only on SUCCESS, while errorLayoutVisibility is true on ERROR and LOADING, so with
     * EMPTY neither layout is visible.
     */
    val reviewLayoutVisibility = viewState.map {
        viewState.value == ViewState.SUCCESS
    }
    val errorLayoutVisibility = viewState.map {
        viewState.value == ViewState.ERROR || viewState.value == ViewState.LOADING
    }

    /**
     * Picks a color band for a rating on a 0 to 5 scale. For example, 4.5 lies in 4.3..4.6 and
     * gives rating_4, and 5.0 gives rating_5, while null, anything below 0 or anything above 5.0
     * gives no_rating.
     */
    private fun getColor(rating: Double?): Int =
        when (rating) {
            null -> {
                resourceHelper.getColor(R.color.no_rating)
            }
            in 0.0..2.6 -> {
                resourceHelper.getColor(R.color.rating_1)
            }
            in 2.7..3.6 -> {
                resourceHelper.getColor(R.color.rating_2)
            }
            in 3.7..4.2 -> {
                resourceHelper.getColor(R.color.rating_3)
            }
            in 4.3..4.6 -> {
                resourceHelper.getColor(R.color.rating_4)
            }
            in 4.7..5.0 -> {
                resourceHelper.getColor(R.color.rating_5)
            }
            else -> {
                resourceHelper.getColor(R.color.no_rating)
            }
        }

    /**
     * Copies the raw scores, comment and restaurant name, and adds text from the context wrapper
     * for each score and a formatted review date. The image URL joins the base URL and
     * restaurantImage directly, with no separator added.
     */
    private fun getReviewOrderOpinion(orderReview: OrderReview): ReviewOrderOpinion =
        ReviewOrderOpinion(
            orderReview.generalScore,
            RatingUtils.getText(contextWrapper.context, orderReview.generalScore),
            contextWrapper.getReviewVelocityOpinion(orderReview.speed),
            contextWrapper.getReviewFoodOpinion(orderReview.food),
            contextWrapper.getReviewServiceOpinion(orderReview.service),
            orderReview.speed,
            orderReview.food,
            orderReview.service,
            orderReview.comment,
            contextWrapper.formatOrderDate(orderReview.reviewDate),
            orderReview.restaurantName,
            "${imageUrlProvider.getS3BaseUrlImage()}${orderReview.restaurantImage}"
        )

    fun initData(
        orderHash: String,
        orderDate: String
    ) {
        // The date passed in is formatted and posted right away, whether or not the review load
        // later succeeds.
        mutableOrderDate.postValue(contextWrapper.formatOrderDate(orderDate))
        this.orderHash = orderHash
        // Starts the first load with EMPTY, so neither layout shows until the result arrives.
        requestReview(ViewState.EMPTY)
    }

    /**
     * Publishes the given state before the load begins, and can be called again to reload the same
     * orderHash.
     */
    fun requestReview(state: ViewState) {
        mutableViewState.postValue(state)
        // A failure reported to onError posts ERROR, and values already posted before the failure
        // keep their last value.
        launchTaskViewModel(onError = {
            mutableViewState.postValue(ViewState.ERROR)
        }) {
            val review = reviewRepository.getOrderReview(orderHash)
            // Posted before user data is read, so reviewOpinion updates even if the user data
            // lookup fails afterwards.
            mutableReviewOpinion.postValue(getReviewOrderOpinion(review))
            // A missing user or missing name or avatar becomes an empty string rather than null.
            mutableUserData.postValue(
                UserData(
                    userDataRepository.getUserData()?.userName ?: "",
                    userDataRepository.getUserData()?.userAvatar ?: ""
                )
            )
            // SUCCESS is posted last, after both the review and the user data.
            mutableViewState.postValue(ViewState.SUCCESS)
        }
    }
}
