/*
 * Renders a server-driven progress bar in Compose from the ProgressBarV2Content in the component
 * DTO. It picks a looping icon animation from a raw resource and a looping bar animation from
 * assets, then draws both through ProgressBarLottieContent inside the themed component wrapper. An
 * OrderStatusEventsViewModel keyed by the component id gets a load callback and change-content
 * events, which are found by comparing against content kept in the companion object.
 */
package com.renretix.orderstatus.bdui.component.progessbarcomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.g_2

import androidx.lifecycle.viewmodel.compose.viewModel

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.R
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.components.component
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.progessbarcomponent.model.ProgressBarV2Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.ComposeHelpers
import com.renretix.orderstatus.utils.enums.OSFenixIconAnimation

import events.OrderStatusAlchemistEvent

import views.BaseComposeView

class ProgressBarV2View : BaseComposeView<ComponentDTO>() {
    /**
     * Set at the start of every SetComposeContent call, before any event is sent, so later reads
     * in the same composition find it initialized.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val dto = getComponent()
        // Keyed by the component id, so each component id gets its own view model within the same
        // ViewModelStore owner.
        componentViewModel =
            viewModel<OrderStatusEventsViewModel>(key = dto?.id)

        // The content must be a ProgressBarV2Content or the cast throws; rememberUpdatedState
        // keeps the delegate on the newest value.
        val content by rememberUpdatedState(getComponent()?.content as ProgressBarV2Content)
        val currentContent = content
        val updatedDto = getComponent()
        // On the first composition only the content is recorded and no event is sent; later
        // compositions compare with equals against the stored value.
        val previousContent = lastStateContent
        // Notifies the view model whenever the content differs from the last one shown
        if (previousContent == null) {
            lastStateContent = currentContent
        } else if (!previousContent.equals(currentContent)) {
            lastStateContent = currentContent
            updatedDto?.let {
                componentViewModel.sendEvent(
                    it,
                    OrderStatusAlchemistEvent.ActionChangeContent()
                )
            }
        }
        // The branches compare fenixAnimation against OSFenixIconAnimation values in order and
        // load the first matching raw Lottie file, for example the PENDING value loads
        // order_tracking_o_p_ticket.
        val fenixAnimation = content.fenixAnimation
        val iconComposition by rememberLottieComposition(
            when {
                fenixAnimation.equals(OSFenixIconAnimation.PENDING.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_o_p_ticket)
                }

                fenixAnimation.equals(OSFenixIconAnimation.CONFIRMED_RESTAURANT.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_preparing_food)
                }

                fenixAnimation.equals(OSFenixIconAnimation.CONFIRMED_GROCERIES.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_preparing_markets)
                }

                fenixAnimation.equals(OSFenixIconAnimation.CONFIRMED_NEW_VERTICALS.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_preparing_new_verticals)
                }

                fenixAnimation.equals(OSFenixIconAnimation.ORIGIN_ARRIVED_RESTAURANT.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_shop)
                }

                fenixAnimation.equals(OSFenixIconAnimation.CONFIRMED_FINISHING_RESTAURANT.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_preparing_order_bag)
                }

                fenixAnimation.equals(OSFenixIconAnimation.PICKED_UP_MOTORBIKE.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_p_u_moto)
                }

                fenixAnimation.equals(OSFenixIconAnimation.CONFIRMED_COURIER.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_courier_box)
                }

                fenixAnimation.equals(OSFenixIconAnimation.ICON_PICKED_UP_MOTORBIKE_RAIN.value) -> {
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_p_u_moto_weather)
                }

                else -> {
                    // A value matching none of the cases above falls back to the vendor delivery
                    // animation.
                    LottieCompositionSpec.RawRes(R.raw.order_tracking_vendor_delivery)
                }
            },
        )
        val iconProgress by animateLottieCompositionAsState(
            iconComposition,
            iterations = LottieConstants.IterateForever,
        )

        val animationName = content.animationName
        // Loaded from assets by name, so an animationName of step resolves to lottie/step.json.
        val barComposition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/$animationName.json"))
        val barProgress by animateLottieCompositionAsState(
            composition = barComposition,
            iterations = LottieConstants.IterateForever,
        )

        getComponent()?.let {
            // Keyed on the component id, so onComponentLoaded runs once per id rather than on
            // every recomposition.
            LaunchedEffect(it.id) {
                componentViewModel.onComponentLoaded(it)
            }
        }

        FenixTheme {
            // The modifier adds a background from componentColor to the one built from
            // contentStyle.
            component(
                ComposeHelpers.withBackground(
                    ComposeHelpers.styleModifier(content.contentStyle),
                    content.componentColor,
                    g_2.a,
                ),
                content,
            ) {
                ProgressBarLottieContent(content, iconComposition, iconProgress, barComposition, barProgress)
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every ProgressBarV2View and
         * outlives any single view.
         */
        private var lastStateContent: ProgressBarV2Content? = null
    }
}
