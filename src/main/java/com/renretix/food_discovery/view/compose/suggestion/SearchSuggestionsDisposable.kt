/*
 * Returned from a DisposableEffect so that leaving composition cancels the suggestions view
 * model's running jobs.
 */
package com.renretix.food_discovery.view.compose.suggestion

import androidx.compose.runtime.DisposableEffectResult
import com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel

internal class SearchSuggestionsDisposable(private val suggestionsViewModel: SuggestionsViewModel) : DisposableEffectResult {
    override fun dispose() {
        suggestionsViewModel.cancelJobs()
    }
}
