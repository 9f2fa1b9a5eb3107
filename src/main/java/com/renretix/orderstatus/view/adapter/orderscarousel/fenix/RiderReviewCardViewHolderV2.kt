package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import android.content.Context
import android.view.View
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.placeholder.OrderStatusPlaceholder
import com.renretix.orderstatus.databinding.OrderStatusCardRiderReviewV2Binding
import com.renretix.orderstatus.extensions.getResourceId
import com.renretix.orderstatus.extensions.getSurveyId
import com.renretix.orderstatus.extensions.isFeedbackSurveyEnabled
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import org.koin.core.component.inject

/**
 * The orders carousel's rider review card in the Fenix design (the V2 card): the whole card opens
 * the rider review with no rating, each thumb with its rating preselected.
 */
class RiderReviewCardViewHolder(
    private val binding: OrderStatusCardRiderReviewV2Binding,
    isFullSize: Boolean
) : OrderCardViewHolder(binding, isFullSize), View.OnClickListener {

    private val orderStatusPlaceholder: OrderStatusPlaceholder by inject()
    private val reviewFlows: ReviewFlows by inject()
    private val feedbackFlows: FeedbackFlows by inject()
    private var orderId: Long = 0
    /**
     * Survey, resource and origin entries are overwritten on each bind, and the preselected entry
     * is rewritten or removed on each tap.
     */
    private val dataMap = hashMapOf<String, String>()
    private var isFeedbackSurvey: Boolean = false

    private fun openReview(context: Context, reviewValue: ReviewFlows.PolarRating) {
        setPreselectedValue(reviewValue.value)
        // Web review only when the rider flag is on and the order has a feedback survey
        when (OrderStatusFlagState.isFeedbackWebReviewForRider() && isFeedbackSurvey) {
            true -> feedbackFlows.goToFeedbackWebReview(context, dataMap)
            false -> reviewFlows.goToRiderReview(context, orderId, reviewValue)
        }
    }

    /**
     * A card tap passes NO_SELECTED, so any earlier preselected entry is removed from dataMap.
     */
    private fun setPreselectedValue(preselected: Int) {
        if (preselected != ReviewFlows.PolarRating.NO_SELECTED.value) {
            val thumb = if (preselected == ReviewFlows.PolarRating.POSITIVE.value) POSITIVE else NEGATIVE
            // Builds a small JSON value, for example {"thumb":"positive"} after a thumbs-up tap.
            dataMap[PARAM_PRESELECTED] = "{\"thumb\":\"$thumb\"}"
        } else {
            dataMap.remove(PARAM_PRESELECTED)
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id is ignored.
        when (view?.id) {
            R.id.cl_rider_review_card -> openReview(view.context, ReviewFlows.PolarRating.NO_SELECTED)
            R.id.iv_thumbs_up -> openReview(view.context, ReviewFlows.PolarRating.POSITIVE)
            R.id.iv_thumbs_down -> openReview(view.context, ReviewFlows.PolarRating.NEGATIVE)
        }
    }

    override fun bind(order: Order) {
        orderId = order.id
        // The ids are stored as strings because dataMap holds only String values.
        dataMap[PARAM_SURVEY] = order.getSurveyId()
        dataMap[PARAM_RESOURCE] = order.getResourceId()
        dataMap[PARAM_ORIGIN] = ORIGIN
        this.isFeedbackSurvey = order.isFeedbackSurveyEnabled()
        binding.let {
            it.tvRiderReviewTitle.text = orderStatusPlaceholder.getRiderReviewTitle(order.riderName)
            it.tvVendorName.text = order.vendor
            // The holder itself is the listener, so onClick tells the whole card and the two thumb
            // icons apart by view id.
            it.clRiderReviewCard.setOnClickListener(this)
            it.ivThumbsUp.setOnClickListener(this)
            it.ivThumbsDown.setOnClickListener(this)
        }
        binding.executePendingBindings()
    }

    companion object {
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"
        private const val PARAM_ORIGIN = "origin"
        private const val PARAM_RESOURCE = "resource"
        private const val PARAM_SURVEY = "survey"
        private const val PARAM_PRESELECTED = "preselected"
        private const val ORIGIN = "blueCard:rider"
    }
}
