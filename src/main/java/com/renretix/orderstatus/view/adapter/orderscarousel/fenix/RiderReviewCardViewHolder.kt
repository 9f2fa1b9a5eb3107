/*
 * Binds an order card model to a rider-review card that shows either a thumbs up/down layout or a
 * Compose title and opinion button, chosen by a SHOW_OPINION action parameter. bind records the
 * order id and rebuilds dataMap with survey, resource and origin values. Card and thumb taps go
 * through onClick to showFeedback, which logs a click event, sets or drops the preselected thumb
 * entry and opens the feedback web review with dataMap. The Compose button opens the same review
 * directly with the same map. Because clicks read orderId and dataMap, they reflect whichever
 * model was bound last.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.baseui.extensions.visible
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.orderstatus.utils.enums.ActionCode
import com.renretix.orderstatus.utils.enums.ParamKeys

import databinding.RiderReviewBinding
import feedback.FeedbackComponent
import orders.OrderCardModel
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.placeholder.OrderStatusPlaceholder
import resources.StringResources
import survey.feedbackResource
import survey.feedbackSurvey
import tracking.EventPayload
import tracking.LocationInfoHandler
import util.ComposeStateError

class RiderReviewCardViewHolder(
    private val binding: RiderReviewBinding,
    fenixEnabled: Boolean,
    private val orderStatusPlaceholder: OrderStatusPlaceholder,
    private val context: Context,
    private val eventHandler: EventHandler,
) : BaseOrderCardViewHolder(binding, fenixEnabled, context.applicationContext), View.OnClickListener {

    /**
     * Set on each bind and sent in the click tracking payload; stays 0 until the first bind.
     */
    private var orderId: Long = 0L
    /**
     * Resolved once per holder from the application context's entry point; the `as` cast throws if
     * the returned object is not a FeedbackComponent.
     */
    private val feedbackFlows: FeedbackFlows =
        (ComposeStateError.getEntryPoint(FeedbackComponent::class.java, context.applicationContext) as FeedbackComponent)
            .feedbackFlows()
    /**
     * Reused across binds of this holder: it is cleared on every bind, and a preselected thumb
     * applies only to the tap that set it.
     */
    private val dataMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Logs a widget click for the current order, then opens the web review; NO_SELECTED leaves no
     * preselected entry, while any other rating adds one.
     */
    fun showFeedback(context: Context, thumbs: ReviewFlows.PolarRating) {
        LocationInfoHandler.trackEvent(
            eventHandler,
            EventPayload(
                "widget.clicked",
                "CLICKED",
                mapOf(
                    "screenType" to "home_screen",
                    "widgetType" to "order_status",
                    "orderId" to orderId,
                ),
            ),
            EventTrigger.CLICKED,
        )

        // Removing first drops a thumb left by an earlier tap, so a card-body tap that follows a
        // thumb tap opens the review with no preselection.
        dataMap.remove(PARAM_PRESELECTED)
        if (thumbs.value != ReviewFlows.PolarRating.NO_SELECTED.value) {
            // Ratings are compared by their value field: POSITIVE gives {"thumb":"positive"}, and
            // any other selected value, such as NEGATIVE, gives {"thumb":"negative"}.
            val preSelectedParam = if (thumbs.value == ReviewFlows.PolarRating.POSITIVE.value) {
                POSITIVE
            } else {
                NEGATIVE
            }
            dataMap[PARAM_PRESELECTED] = """{"thumb":"$preSelectedParam"}"""
        }

        // The holder's own map is passed, so the review also gets the survey, resource and origin
        // entries from the last bind.
        feedbackFlows.goToFeedbackWebReview(
            context,
            dataMap,
            false,
        )
    }

    override fun onClick(view: View?) {
        // A null view is ignored, and ids other than the three below do nothing.
        if (view == null) return
        when (view.id) {
            R.id.cl_rider_review_card -> showFeedback(view.context, ReviewFlows.PolarRating.NO_SELECTED)
            R.id.iv_thumbs_up -> showFeedback(view.context, ReviewFlows.PolarRating.POSITIVE)
            R.id.iv_thumbs_down -> showFeedback(view.context, ReviewFlows.PolarRating.NEGATIVE)
        }
    }

    /**
     * Records the order id, reads the opinion flag, rebuilds dataMap, then shows one of the two
     * layouts and sets the title and click listeners.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun bind(model: OrderCardModel) {
        orderId = model.orderId
        // Uses the first FEEDBACK_SURVEY action and its first SHOW_OPINION param; a missing
        // action, param or value gives false, and toBoolean is true only for "true" in any case,
        // so "1" or "yes" give false.
        val shouldShowOpinion = model.actions.firstOrNull { it.code == ActionCode.FEEDBACK_SURVEY.value }
            ?.params
            ?.firstOrNull { param -> param.key == ParamKeys.SHOW_OPINION.value }
            ?.value
            ?.toBoolean() ?: false
        // Keys are cleared on every bind, so a model without a survey or resource does not keep
        // the value from an earlier bind.
        dataMap.clear()
        model.feedbackSurvey()?.let { dataMap[PARAM_SURVEY] = it }
        model.feedbackResource()?.let { dataMap[PARAM_RESOURCE] = it }
        // Origin is written on every bind, so the map always holds at least this entry afterwards.
        dataMap[PARAM_ORIGIN] = ORIGIN

        // Opinion mode hides both thumbs and the text title and shows the container with the
        // Compose content.
        if (shouldShowOpinion) {
            binding.ivThumbsUp.visibility = View.GONE
            binding.ivThumbsDown.visibility = View.GONE
            binding.tvRiderReviewTitle.visibility = View.GONE
            binding.opinionButtonContainer.visible()

            // setContent replaces any Compose content set by an earlier bind, showing this model's
            // rider name.
            binding.composeView.setContent {
                FenixFeedbackReviewView(model.riderName)
            }
        } else {
            binding.opinionButtonContainer.visibility = View.GONE
            binding.ivThumbsUp.visible()
            binding.ivThumbsDown.visible()
            binding.tvRiderReviewTitle.visible()

            // The thumbs get click listeners only in this branch, where they are visible.
            binding.ivThumbsUp.setOnClickListener(this@RiderReviewCardViewHolder)
            binding.ivThumbsDown.setOnClickListener(this@RiderReviewCardViewHolder)
            binding.tvRiderReviewTitle.text = orderStatusPlaceholder.format(model.riderName)
        }

        binding.tvOrderTitle.text = model.title
        // The card body gets a listener in both modes, so a body tap always reaches showFeedback
        // with NO_SELECTED.
        binding.clRiderReviewCard.setOnClickListener(this@RiderReviewCardViewHolder)
        // Applies pending data-binding changes immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    /**
     * Draws the rider title and the opinion button inside FenixTheme; the title text comes from
     * the same placeholder format as the thumbs layout.
     */
    @Composable
    private fun FenixFeedbackReviewView(riderName: String) {
        FenixTheme {
            Column(
                modifier = Modifier,
            ) {
                FenixText(
                    Modifier.padding(
                        start = 16.dp,
                        top = 4.dp,
                    ),
                    orderStatusPlaceholder.format(riderName),
                    fenixTypographyTheme.textHighlightLarge,
                    fenixColorTheme.textColorInverted,
                )

                FenixButton(
                    ButtonStyle.current(),
                    StringResources.resolve(R.string.my_opinion_button),
                    Modifier.padding(
                        start = 8.dp,
                        top = 16.dp,
                    ),
                    FenixButtonAnatomy.LeftIcon,
                    IconTheme.Icon(LocalIconTheme.current.icon_rating_outline),
                ) {
                    // Unlike showFeedback, this path logs no click event and leaves the
                    // preselected entry alone, so it sends whatever dataMap holds at tap time,
                    // which is survey, resource and origin right after a bind.
                    feedbackFlows.goToFeedbackWebReview(
                        context,
                        dataMap,
                        false,
                    )
                }
            }
        }
    }

    /**
     * Keys written into dataMap and the fixed values stored under them; ORIGIN is stored under
     * "origin" on every bind.
     */
    companion object {
        private const val ORIGIN = "blueCard:rider"
        private const val PARAM_SURVEY = "survey"
        private const val PARAM_RESOURCE = "resource"
        private const val PARAM_ORIGIN = "origin"
        private const val PARAM_PRESELECTED = "preselected"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"
    }
}
