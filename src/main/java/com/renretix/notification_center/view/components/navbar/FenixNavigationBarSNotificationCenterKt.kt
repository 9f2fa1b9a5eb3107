/*
 * Draws a notification-center top bar with a back arrow, a title and an optional settings icon,
 * plus a coachmark overlay that fades in beneath the bar. Both composables read the same
 * EntryPointWidgetNSViewModel. The bar shows the settings icon only while showSettingsIcon is
 * true, and the overlay shows content only while showCoachmark is true. The overlay reports each
 * display back to the view model. The bar handles back presses through the activity's back
 * dispatcher and sends settings taps to a deep-link router.
 */
package com.renretix.notification_center.view.components.navbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.CoachMarkText
import com.renretix.fenix.molecules.FenixCoachmark
import com.renretix.fenix_foundation.foundations.shapes.CoachmarkShape
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.notification_center.businesslogic.viewmodels.EntryPointWidgetNSViewModel
import deeplinks.DeepLinkBuilder
import fenixtokens.FenixCoachmarkStyle
import fenixtokens.FenixNavBarDimensions
import fenixtypography.FenixTypography
import v0.t_2

/**
 * Meant to sit above the bar's screen area: the top padding equals the nav bar height, so the
 * coachmark lands just below the bar, inset from the end edge by spacing10. Both coachmark
 * callbacks forward to onClose.
 */
@Composable
fun EntryPointSettingsCoachmarkView(
    viewModel: EntryPointWidgetNSViewModel,
    onClose: () -> Unit,
) {
    val spacing10 = LocalSizingTheme.current.spacing10
    // Starts false so the first frame renders at alpha 0 and the tween has something to animate
    // from.
    var isMsgVisible by remember { mutableStateOf(false) }
    // Eases from the current alpha to the target over 1200 ms. Once isMsgVisible becomes true, the
    // Box goes from fully transparent to opaque.
    val alphaAnimation by animateFloatAsState(
        targetValue = if (isMsgVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 1200,
            delayMillis = 0,
            easing = t_2.b
        )
    )

    // The alpha modifier covers the whole Box, so everything in it fades together.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = FenixNavBarDimensions.current().height, end = spacing10)
            .alpha(alphaAnimation),
        contentAlignment = Alignment.TopCenter
    ) {
        // Reading this state value subscribes the composable, so flipping showCoachmark recomposes
        // it and adds or removes the coachmark.
        if (viewModel.showCoachmark.value) {
            val coachmarkTexts = listOf(
                CoachMarkText(
                    viewModel.coachmarkTitle,
                    viewModel.coachmarkDescription
                )
            )
            val shape: CoachmarkShape = CoachmarkShape.TopEnd()
            // The shape object is rebuilt on each composition, but the remembered offset state
            // survives recompositions.
            shape.setOffsetState(remember { mutableStateOf(1f) })
            // The coachmark receives a single-entry text list.
            FenixCoachmark(
                FenixCoachmarkStyle.current(),
                shape,
                coachmarkTexts,
                0,
                { onClose() },
                { onClose() },
            )
            // Fades the coachmark in once it has been shown.
            isMsgVisible = true
            // Runs during composition, so it executes on every composition of this branch for as
            // long as showCoachmark stays true.
            viewModel.onCoachmarkShown()
        }
    }
}

/**
 * Relies on TopAppBar's row content: the Spacer's weight pushes the settings icon to the end,
 * after the arrow and title.
 */
@Composable
fun FenixNavigationBarSNotificationCenter(
    text: String,
    typography: FenixTypography,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    viewModel: EntryPointWidgetNSViewModel,
) {
    val context = LocalContext.current
    val navBarDimensions = FenixNavBarDimensions.current()
    val paddingIconLeftHorizontal = LocalSizingTheme.current.spacing08
    val paddingTextLeftHorizontal = LocalSizingTheme.current.spacing08
    val spacing = LocalSizingTheme.current.spacing0
    // The non-null assertion means this composable throws unless an OnBackPressedDispatcherOwner
    // is provided, normally by the hosting activity.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher

    TopAppBar(
        modifier = modifier.height(navBarDimensions.height),
        backgroundColor = backgroundColor,
        elevation = spacing,
    ) {
        // Tapping the arrow sends a back press through the dispatcher, so any registered back
        // callbacks run before the default back behaviour.
        FenixIcon(
            icon = LocalIconTheme.current.icon_arrowleft_outline,
            size = LocalSizingTheme.current.iconSizeMedium,
            color = LocalColorTheme.current.iconColorActionActivatedDefault,
            modifier = Modifier
                .clickable { dispatcher.onBackPressed() }
                .padding(start = paddingIconLeftHorizontal)
        )
        FenixText(
            modifier = Modifier.padding(start = paddingTextLeftHorizontal),
            text = text,
            textStyle = typography,
            color = textColor,
            textAlign = TextAlign.Center,
        )
        // Takes all leftover width, so the title stays next to the arrow instead of centring in
        // the bar.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // When this is false, the Spacer is the last child and the bar ends with empty space.
        if (viewModel.showSettingsIcon.value) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_settings_outline,
                size = LocalSizingTheme.current.iconSizeMedium,
                color = LocalColorTheme.current.iconColorActionActivatedDefault,
                modifier = Modifier
                    .clickable {
                        // Opens the notification settings through a deep link; failures are ignored.
                        runCatching {
                            // findActivity is called inside runCatching, so a context without an
                            // activity is swallowed along with any navigation error. The link
                            // carries the notification_settings path and origin=newscenter.
                            viewModel.deepLinkRouter.navigate(
                                findActivity(context),
                                DeepLinkBuilder().apply {
                                    setPath("notification_settings")
                                    addQueryParam("origin", "newscenter")
                                }.build(false),
                                false
                            )
                        }
                    }
                    .padding(end = paddingIconLeftHorizontal)
            )
        }
    }
}
