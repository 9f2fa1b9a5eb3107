/*
 * Hosts the full filter screen. On creation it reads FullFiltersParams from the launching intent
 * under the "params" key, hands them to the view model, and then sets the themed Compose content.
 */
package com.renretix.food_home.presentation.screen.full_filter

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FullFilterActivity : ComponentActivity() {

    private val viewModel: FullFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or missing params finishes the activity before anything is loaded or
        // shown.
        val params = intent
            ?.getParcelableExtra<FullFiltersParams>("params") ?: run {
            finish()
            return
        }
        viewModel.loadFullFilter(params = params)

        setContent {
            CurrentTheme {
                FullFilterScreen()
            }
        }
    }
}
