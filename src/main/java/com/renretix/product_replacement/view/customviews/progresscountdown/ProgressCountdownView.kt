/*
 * Shows a countdown for one component. A ViewModel keyed by the component id receives the
 * activity's broker and starts its timer with the component's content. Its observed count text is
 * drawn by BuildContent inside FenixTheme.
 */
package com.renretix.product_replacement.view.customviews.progresscountdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.product_replacement.businesslogic.viewmodels.ProgressCountdownViewModel

class ProgressCountdownView : BaseComponentView<ComponentDTO>() {

    /**
     * This is reassigned on every composition of SetComposeContent, and reading it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ProgressCountdownViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by id gives each component its own ViewModel in the owner's store, so two
        // countdowns on one screen get separate timers.
        componentViewModel = viewModel(key = getComponent()?.id)
        val contentInputBroker = LocalContext.currentActivity().broker

        componentViewModel.run {

            setBroker(contentInputBroker)

            // remember has no key, so the content is read and cast once and then kept while this
            // composable stays in composition.
            val data by remember { derivedStateOf { getComponent()?.content as ProgressCountdownData } }
            val countState by countState.observeAsState()

            // Restarts the countdown whenever the component id changes
            LaunchedEffect(getComponent()?.id) {
                componentViewModel.startTimer(data, getComponent())
            }

            FenixTheme {

                // An empty string is shown until countState emits a value with text.
                BuildContent(text = countState?.text.orEmpty())
            }
        }
    }
}
