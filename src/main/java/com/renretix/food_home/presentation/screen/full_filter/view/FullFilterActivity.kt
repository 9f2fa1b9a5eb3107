/*
 * Screen that reads a FullFiltersParams extra, has the view model load filters from it, then shows
 * FullFilterContent inside CurrentTheme.
 */
package com.renretix.food_home.presentation.screen.full_filter.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.food_home.presentation.screen.full_filter.viewmodel.FullFilterViewModel

class FullFilterActivity : TrackModalitySwitchClickedImpl() {

    private val viewModel: FullFilterViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params = intent?.getParcelableExtra<FullFiltersParams>("params")
        // With no params there is nothing to load, so the screen closes before any content is set.
        if (params == null) {
            finish()
            return
        }

        // Loading starts before setContent, so the first composition reads a view model already
        // given its params.
        viewModel.loadFullFilter(params)

        setContent {
            CurrentTheme {
                FullFilterContent(viewModel = viewModel)
            }
        }
    }
}
