/*
 * Renders an ad slot in Compose, backed by a screen-scoped AdsViewModel. Each composition collects
 * the model's UI state, picks visibility from the presentation style, and draws AdViewContent in
 * the style wrapper, sending retries and clicks back to the model. A keyed side effect sends the
 * ad request.
 */
package com.renretix.ads.alchemist.component

import components.ComposableChild
import components.Interactions
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.ads.alchemist.component.model.PresentationStyle
import com.renretix.ads.businesslogic.viewmodels.AdsViewModel
import com.renretix.ads.compose.AdViewContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import adcontent.AdContent

class AdView : ComponentRenderer<AdContent> {
    /**
     * Reassigned on every composition before use; the retry, click and request lambdas read it
     * when they run.
     */
    private lateinit var adsViewModel: AdsViewModel

    @Composable
    override fun invoke(
        modifier: Modifier,
        content: AdContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Allows us to scope the ViewModel lifecycle to the current screen instead of the current Composable
        adsViewModel = hiltViewModel()

        val context = LocalContext.current
        val uiState = adsViewModel.uiState().collectAsState()
        // A null or any other style shows the slot once loading ends, so an error state stays
        // visible; EXPAND_ON_SUCCESS shows it only for Success.
        val isVisible = when (content.presentationStyle) {
            null -> uiState.value !is AdsViewModel.UiState.Loading
            PresentationStyle.EXPAND_ON_SUCCESS -> uiState.value is AdsViewModel.UiState.Success
            else -> uiState.value !is AdsViewModel.UiState.Loading
        }

        // There is no enter animation, so the slot appears at once; hiding it fades it out.
        AnimatedVisibility(
            visible = isVisible,
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            StyleableContentWrapping(content) {
                // Clicks pass the content's ext map and the current Context along with the
                // creative.
                AdViewContent(
                    adState = uiState.value,
                    onRetry = { adsViewModel.retry() },
                    onCreativeClick = { creative ->
                        adsViewModel.onCreativeClick(
                            creative = creative,
                            ext = content.ext,
                            context = context
                        )
                    }
                )
            }
        }

        // Fire request as a side-effect whenever the content changes
        LaunchedEffect(content) {
            // A changed content cancels the running effect and starts a new request; an equal
            // content on recomposition sends none.
            adsViewModel.requestAds(
                request = AdsViewModel.Request(
                    types = content.types,
                    ext = content.ext,
                    count = content.count
                )
            )
        }
    }
}
