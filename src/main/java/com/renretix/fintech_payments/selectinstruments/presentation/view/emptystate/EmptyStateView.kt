/*
 * Renders an empty-state block inside FenixTheme as a full-width, horizontally centred column: a
 * looping Lottie animation or a remote image, then a centred title and description, then the UI of
 * each associated presenter. EmptyStatePresenter supplies the presenter list and the event
 * callback, and the callback is passed unchanged to every nested presenter.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.emptystate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import model.EmptyStateComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import com.renretix.R

/**
 * Draws top to bottom in a fixed order: icon, title, description, then nested presenters. Test
 * tags on each element let UI tests find them.
 */
@Composable
fun EmptyStateView(
    emptyState: EmptyStateComponent,
    associatedPresenter: List<ComponentPresenter>,
    onComponentsEvent: ComponentsEvent
) {
    FenixTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Animated view types use a Lottie raw resource, any other type shows the remote image
            val lottieResource = when (emptyState.content.type) {
                "ANIMATED_EMPTY_STATE_VIEW_V1" -> R.raw.fintech_challenges_empty_state_secure_purchase_v1
                "ANIMATED_EMPTY_STATE_VIEW_V2" -> R.raw.fintech_challenges_empty_state_secure_purchase_v2
                else -> null
            }

            // Only the two animated types take the Lottie path. For example, type
            // "ANIMATED_EMPTY_STATE_VIEW_V2" picks the v2 raw resource, and any other type goes to
            // the image branch.
            if (lottieResource != null) {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResource))
                // Iterating forever keeps the animation looping while the view is shown. The
                // composition stays null until the raw resource has loaded.
                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    iterations = LottieConstants.IterateForever
                )
                LottieAnimation(
                    composition = composition,
                    progress = progress,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(128.dp, 128.dp)
                        .testTag("animatedIcon")
                )
            } else {
                // imageUrl goes straight to Coil with no placeholder. The null content description
                // marks the image as decorative for accessibility services.
                AsyncImage(
                    model = emptyState.content.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = 12.dp)
                        .testTag("emptyStateImage")
                )
            }
            // A null title or description renders as empty text instead of removing the element,
            // so the spacing stays the same.
            FenixText(
                text = emptyState.content.title ?: "",
                modifier = Modifier
                    .padding(start = 48.dp, end = 48.dp)
                    .testTag("emptyStateTitle"),
                style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                color = ThemeScope.colors.textColorPrimary,
                textAlign = TextAlign.Center
            )
            FenixText(
                text = emptyState.content.description ?: "",
                modifier = Modifier
                    .padding(start = 48.dp, top = 8.dp, end = 48.dp)
                    .testTag("emptyStateDescription"),
                style = ThemeScope.typographies.fontBodyMidcontrastSentenceLarge,
                color = ThemeScope.colors.textColorSecondary,
                textAlign = TextAlign.Center
            )
            // Each nested presenter gets its own Box with 50dp side padding and 32dp top padding.
            // An empty list adds nothing below the description.
            associatedPresenter.forEach { presenter ->
                Box(
                    modifier = Modifier.padding(start = 50.dp, top = 32.dp, end = 50.dp)
                ) {
                    // Forwarding the same callback lets events from nested components reach
                    // whoever supplied onComponentsEvent.
                    presenter.Build(onComponentsEvent)
                }
            }
        }
    }
}
