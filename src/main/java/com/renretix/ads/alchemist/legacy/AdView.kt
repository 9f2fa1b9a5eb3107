/*
 * Shows an ad image as a product card whose visibility follows AdsViewModel's display state.
 * SetComposeContent gets the view model from Hilt and collects its display state. It keeps the
 * image content in remembered derived state, so the card and the impression effect read the same
 * value. A click opens the ad's click link from the current state, and the impression tracker runs
 * again whenever the image content changes.
 */
package com.renretix.ads.alchemist.legacy

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.ads.businesslogic.viewmodels.AdsViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.components.ProductCard
import views.ComponentView

@Keep
internal class AdView : ComponentView<ComponentDTO>() {
    /**
     * Assigned on the first composition of SetComposeContent, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adsViewModel: AdsViewModel
    @SuppressLint("SuspiciousIndentation")
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        adsViewModel = hiltViewModel()
        // remember keeps one derived state across recompositions, and that state recomputes
        // AdImageContent() only when snapshot state read inside it changes.
        val adImageState = remember { derivedStateOf { AdImageContent() } }
        val uiState by adsViewModel.displayState().collectAsState()
                val context = LocalContext.current

                // The card appears with no enter animation and fades out when the state becomes
                // Hidden.
                AnimatedVisibility(
                    visible = uiState !is AdsViewModel.AdDisplayState.Hidden,
                    enter = EnterTransition.None,
                    exit = fadeOut()
                ) {
                    ProductCard(
                        data = adImageState.value,
                    ) {
                        // uiState is a delegated local, so the click lambda reads the state
                        // current at click time rather than at composition.
                        AdImage(
                            image = adImageState.value,
                            actionClick = {
                                openURL(
                                    link = uiState.adStateContent().adClick,
                                    context = context
                                )
                            },
                            scale =  ContentScale.Fit,
                        )
                    }
                }

                // Read outside the visibility block, so the effect below runs whether or not the
                // card is shown.
                val adImageContent = adImageState.value

                // Keyed on the content, so one impression call is sent on first composition and
                // another each time the content changes to an unequal value.
                LaunchedEffect(adImageContent){
                    adsViewModel.trackAdImpression(
                        AdsViewModel.AdImpressionTrackerParams(
                            adImageContent.impressionUrls,
                            adImageContent.count,
                            adImageContent.trackingParams
                        )
                    )
                }
            }
    }
