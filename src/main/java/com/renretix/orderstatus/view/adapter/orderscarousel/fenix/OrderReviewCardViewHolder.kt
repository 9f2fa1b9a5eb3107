/*
 * Binds an order-review card in the orders carousel and turns a tap on the card or on one of its
 * five stars into a review screen. bind stores the order id, the feedback-survey switch and the
 * web review parameters in fields, and registers this holder as the click listener for every
 * tappable view. onClick maps the tapped view to a star rating and passes it to openReview, which
 * updates the shared parameter map and then opens either the web feedback review or the vertical
 * review flow. bind must run before any tap, because openReview reads only what bind stored.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import android.content.Context
import android.view.View
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.orderstatus.R
import com.renretix.orderstatus.databinding.OrderStatusCardOrderReviewV2Binding
import com.renretix.orderstatus.extensions.getResourceId
import com.renretix.orderstatus.extensions.getSurveyId
import com.renretix.orderstatus.extensions.isFeedbackSurveyEnabled
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import org.koin.core.component.inject

internal class OrderReviewCardViewHolder(
    binding: OrderStatusCardOrderReviewV2Binding,
    isFullSize: Boolean,
) : OrderCardViewHolder(binding, isFullSize), View.OnClickListener {
    private val binding: OrderStatusCardOrderReviewV2Binding = binding
    /**
     * Resolved lazily through Koin on first access, so the flow is looked up at the first tap, not
     * when the holder is built.
     */
    private val reviewFlows by inject<ReviewFlows>()
    private val feedbackFlows by inject<FeedbackFlows>()
    /**
     * Stays 0 until bind runs, and is passed unchanged to the vertical review flow.
     */
    private var orderId: Long = 0
    private var isFeedbackSurvey: Boolean = false
    /**
     * Kept per holder and reused across binds; each bind overwrites the same three keys, so a
     * recycled holder does not keep an earlier order's survey or resource values.
     */
    private var dataMap = HashMap<String, String>()

    override fun bind(order: Order) {
        this.orderId = order.id
        // Web review parameters
        dataMap[PARAM_SURVEY] = order.getSurveyId().toString()
        dataMap[PARAM_RESOURCE] = order.getResourceId().toString()
        dataMap[PARAM_ORIGIN] = ORIGIN
        this.isFeedbackSurvey = order.isFeedbackSurveyEnabled()

        binding.tvVendorName.text = order.vendor

        binding.clOrderReviewCard.setOnClickListener(this)
        binding.ivStart1.setOnClickListener(this)
        binding.ivStart2.setOnClickListener(this)
        binding.ivStart3.setOnClickListener(this)
        binding.ivStart4.setOnClickListener(this)
        binding.ivStart5.setOnClickListener(this)
    }

    /**
     * The view is nullable; a null view, or an id not listed here, matches no branch and nothing
     * happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_order_review_card -> {
                openReview(view.context, ReviewFlows.StarRating.NO_SELECTED)
            }

            R.id.iv_start1 -> {
                openReview(view.context, ReviewFlows.StarRating.ONE_STAR)
            }

            R.id.iv_start2 -> {
                openReview(view.context, ReviewFlows.StarRating.TWO_STAR)
            }

            R.id.iv_start3 -> {
                openReview(view.context, ReviewFlows.StarRating.THREE_STAR)
            }

            R.id.iv_start4 -> {
                openReview(view.context, ReviewFlows.StarRating.FOUR_STAR)
            }

            R.id.iv_start5 -> {
                openReview(view.context, ReviewFlows.StarRating.FIVE_STAR)
            }
        }
    }

    private fun openReview(context: Context, reviewValue: ReviewFlows.StarRating) {
        // Updates the map before the branch, so the web review map always reflects the current tap
        // even though only one branch uses it.
        setPreselectedValue(reviewValue.value)
        // The web review opens only when both the global flag and the order's own survey switch
        // are true; otherwise the native review gets the order id and the rating enum, which is
        // NO_SELECTED for a tap on the card itself.
        if (OrderStatusFlagState.isFeedbackWebReviewForVertical() && (this.isFeedbackSurvey)) {
            feedbackFlows.goToFeedbackWebReview(context, dataMap)
        } else {
            reviewFlows.goToVerticalsReview(context, this.orderId, reviewValue)
        }
    }

    private fun setPreselectedValue(preselected: Int) {
        // The comparison uses the Int values, so any rating whose value equals NO_SELECTED's is
        // handled like a tap on the card.
        if (preselected != ReviewFlows.StarRating.NO_SELECTED.value) {
            // The preselected entry is set for a star tap and removed for a tap on the card itself,
            // so the web review only gets the star chosen on this tap.
            dataMap[PARAM_PRESELECTED] = "{\"star\":\"$preselected\"}"
        } else {
            dataMap.remove(PARAM_PRESELECTED)
        }
    }

    companion object {
        private const val PARAM_ORIGIN = "origin"
        private const val PARAM_PRESELECTED = "preselected"
        private const val PARAM_SURVEY = "survey"
        private const val PARAM_RESOURCE = "resource"
        /**
         * Sent as the origin parameter on every web review opened from this card.
         */
        private const val ORIGIN = "blueCard:vertical"
    }
}
