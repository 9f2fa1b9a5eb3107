/*
 * Drives a restaurant review screen. init fills the header data and a default list of review
 * items, star taps score those items until the list counts as complete, and sendReviewOrder turns
 * the list and a comment into a request body that is tracked and then sent. The screen state moves
 * from EMPTY to LOADING, then to SUCCESS or ERROR. It is exposed as LiveData alongside the header
 * texts and the send button flag. init must run first because it sets the order id, the reminder
 * channel and the list that the other two methods read.
 */
package com.renretix.review.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.review.businesslogic.entities.ReviewOrderType
import com.renretix.review.businesslogic.handlers.ReviewOrderContextWrapper
import com.renretix.review.businesslogic.managers.ReviewOrderConverter
import com.renretix.review.businesslogic.tracking.TrackingEvent
import com.renretix.review.services.dtos.OrderReviewBody
import com.renretix.review.services.repositories.ReviewRepository
import com.renretix.review.view.uimodels.ReviewOrder
import com.renretix.review.view.uimodels.ViewState
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.models.session.interfaces.UserDataRepository

internal class RestaurantReviewViewModel(
    private val converter: ReviewOrderConverter,
    private val contextWrapper: ReviewOrderContextWrapper,
    private val reviewRepository: ReviewRepository,
    private val imageUrlProvider: ImageUrlProvider,
    private val userDataRepository: UserDataRepository,
    private val trackingEvent: TrackingEvent
) : BaseViewModel() {

    private var orderId: Long = 0L
    /**
     * Set only in init, so calling sendReviewOrder before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reminderChannel: String

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState
    private val mutableReviewOrderList = MutableLiveData<List<ReviewOrder>>()
    val reviewOrderList: LiveData<List<ReviewOrder>> = mutableReviewOrderList
    private val mutableRestaurantName = MutableLiveData<String>()
    val restaurantName: LiveData<String> = mutableRestaurantName
    private val mutableOrderDate = MutableLiveData<String>()
    val orderDate: LiveData<String> = mutableOrderDate
    private val mutableLogoUrl = MutableLiveData<String>()
    val logoUrl: LiveData<String> = mutableLogoUrl
    private val mutableEnableButtonSend = MutableLiveData<Boolean>()
    val enableButtonSend: LiveData<Boolean> = mutableEnableButtonSend

    private val mutableUserName = MutableLiveData<String>()
    val userName: LiveData<String> = mutableUserName

    fun init(orderId: Long, orderDate: String, shopName: String, shopImage: String, reminderChannel: String) {
        mutableViewState.postValue(ViewState.EMPTY)
        this.orderId = orderId
        this.reminderChannel = reminderChannel
        // Set with value rather than postValue, so the list is in place as soon as init returns
        // and an immediate onClickStar sees it. This requires init to run on the main thread.
        mutableReviewOrderList.value = converter.generateDefaultListReviewOrder()
        mutableRestaurantName.postValue(shopName)
        mutableOrderDate.postValue(contextWrapper.formatOrderDate(orderDate))
        // The image path is joined directly to the base URL, with no separator added.
        mutableLogoUrl.postValue(imageUrlProvider.getS3BaseUrlImage() + shopImage)

        launchTaskViewModel {
            // Posts null when no user data is stored.
            mutableUserName.postValue(userDataRepository.getUserData()?.userName)
        }
    }

    fun onClickStar(type: ReviewOrderType, score: Int) {
        // The converter is given the current list and nothing is returned or re-posted here, so
        // the list LiveData keeps holding the same object.
        converter.setReviewOrderScore(reviewOrderList.value, score, type)
        // The send button is only ever switched on here; once it is enabled, nothing in this class
        // turns it off again.
        if (converter.isTheCompleteReview(reviewOrderList.value)) {
            mutableEnableButtonSend.value = true
        }
    }

    fun sendReviewOrder(comment: String) {
        mutableViewState.postValue(ViewState.LOADING)
        reviewOrderList.value?.let {
            // The body is built on the calling thread before the background task starts, from the
            // list, the comment and the channel saved by init.
            val orderReviewDT = converter.getOrderReviewDT(it, comment, reminderChannel)
            launchTaskViewModel(onError = {
                mutableViewState.postValue(ViewState.ERROR)
            }) {
                // Tracking runs before the request, so the submission event is recorded even when
                // sending then fails and onError posts ERROR.
                trackReviewSubmitted(orderReviewDT)
                reviewRepository.sendOrderReview(orderId, orderReviewDT)
                // SUCCESS is posted only after sendOrderReview returns.
                mutableViewState.postValue(ViewState.SUCCESS)
            }
        }
    }

    /**
     * Reports the order id together with the general, food, service and speed scores taken from
     * the request body.
     */
    private fun trackReviewSubmitted(orderReviewDT: OrderReviewBody) {
        trackingEvent.reviewSubmitted(
            orderId, orderReviewDT.generalScore,
            orderReviewDT.food, orderReviewDT.service,
            orderReviewDT.speed
        )
    }
}
