/*
 * Renders a review card for one order and turns a tap on the card body or on one of its five star
 * icons into navigation to a review screen. bind copies the order's id, survey flag and parameters
 * into fields and registers this holder as the click listener for all six views. onClick maps the
 * tapped view to a StarRating, and openReview stores that star in dataMap before choosing the web
 * feedback flow or the native review flow. The fields stay on the holder between binds and clicks,
 * so bind must run before any tap.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel

import android.content.Context
import android.view.View
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.commons.flows.reviews.ReviewFlows.StarRating
import com.renretix.di.core.inject
import com.renretix.orderstatus.R
import com.renretix.orderstatus.databinding.OrderStatusCardOrderReviewBinding
import com.renretix.orderstatus.extensions.getResourceId
import com.renretix.orderstatus.extensions.getSurveyId
import com.renretix.orderstatus.extensions.isFeedbackSurveyEnabled
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState

internal class OrderReviewCardViewHolder(
    private val binding: OrderStatusCardOrderReviewBinding,
    isFullSize: Boolean,
) : OrderCardViewHolder(binding, isFullSize), View.OnClickListener {

    private val reviewFlows: ReviewFlows by inject()
    private val feedbackFlows: FeedbackFlows by inject()

    private var orderId: Long = 0L
    private var isFeedbackSurvey = false
    /**
     * Parameters for the web feedback flow. The map is reused across rebinds: bind overwrites
     * survey, resource and origin each time, while only taps set or remove the preselected key.
     */
    private var dataMap: HashMap<String, String> = HashMap()

    /**
     * Each tap reads orderId, isFeedbackSurvey and dataMap, so they must be filled here first.
     */
    override fun bind(order: Order) {
        orderId = order.id
        dataMap[PARAM_SURVEY] = order.getSurveyId().toString()
        dataMap[PARAM_RESOURCE] = order.getResourceId().toString()
        dataMap[PARAM_ORIGIN] = ORIGIN
        isFeedbackSurvey = order.isFeedbackSurveyEnabled()

        binding.tvVendorName.text = order.vendor

        binding.clOrderReviewCard.setOnClickListener(this)
        binding.ivStart1.setOnClickListener(this)
        binding.ivStart2.setOnClickListener(this)
        binding.ivStart3.setOnClickListener(this)
        binding.ivStart4.setOnClickListener(this)
        binding.ivStart5.setOnClickListener(this)
    }

    /**
     * A view other than the six registered ones matches no branch, so the tap is ignored. A tap on
     * the card body opens the review with no star chosen.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.cl_order_review_card -> openReview(view.context, StarRating.NO_SELECTED)
            R.id.iv_start1 -> openReview(view.context, StarRating.ONE_STAR)
            R.id.iv_start2 -> openReview(view.context, StarRating.TWO_STAR)
            R.id.iv_start3 -> openReview(view.context, StarRating.THREE_STAR)
            R.id.iv_start4 -> openReview(view.context, StarRating.FOUR_STAR)
            R.id.iv_start5 -> openReview(view.context, StarRating.FIVE_STAR)
        }
    }

    /**
     * The web flow is used only when the flag helper allows it and this order has its survey
     * enabled. Otherwise the native review gets the order id and the rating enum, and dataMap is
     * not used.
     */
    private fun openReview(context: Context, reviewValue: StarRating) {
        setPreselectedValue(reviewValue.value)
        if (OrderStatusFlagState.isFeedbackWebReviewForVertical() && isFeedbackSurvey) {
            feedbackFlows.goToFeedbackWebReview(context, dataMap)
        } else {
            reviewFlows.goToVerticalsReview(context, orderId, reviewValue)
        }
    }

    private fun setPreselectedValue(preselected: Int) {
        // With no star chosen the key is removed, so a star picked earlier on this holder does not
        // ride along when the card body is tapped later.
        if (preselected != StarRating.NO_SELECTED.value) {
            // The star's numeric value goes in as a quoted string inside a small JSON object, not
            // as a JSON number.
            dataMap[PARAM_PRESELECTED] = "{\"star\":\"$preselected\"}"
        } else {
            dataMap.remove(PARAM_PRESELECTED)
        }
    }

    companion object {
        private const val PARAM_PRESELECTED = "preselected"
        private const val PARAM_SURVEY = "survey"
        private const val PARAM_RESOURCE = "resource"
        private const val PARAM_ORIGIN = "origin"
        private const val ORIGIN = "blueCard:vertical"
    }
}
