/*
 * Lays out a checkout summary screen: a Material Scaffold holds the top and bottom bars, and its
 * body shows either a scrolling column of components or Loading(). Each component goes, with the
 * column's scope, to the caller's content lambda, which decides how to draw it. While isLoading is
 * true, a full-size box drawn last in the body takes taps, so the content underneath does not
 * react.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.commons.Loading

/**
 * Whether Loading() shows depends only on components, not on isLoading; isLoading only switches
 * the tap-blocking overlay.
 */
@Composable
fun SummaryScaffoldColumn(
    components: List<ComponentBase>?,
    isLoading: Boolean,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content:  @Composable (columnScope: ColumnScope, component: ComponentBase) -> Unit = { _, _ -> }
) {
    // Created outside the Scaffold lambda, so the scroll position is kept across recompositions of
    // the body.
    val scrollState = rememberScrollState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = topBar,
        bottomBar = bottomBar
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // ifEmpty maps an empty list to null, so null and emptyList() both reach the elvis and
            // show Loading(), even when isLoading is false.
            components?.ifEmpty { null }?.let { componentsNotNull ->
                Column(
                    modifier = Modifier
                        .padding(fenixSizingTheme.spacingComponent2xlarge)
                        .verticalScroll(scrollState)
                        .animateContentSize()
                        .testTag("summary_column"),
                    verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponent4xlarge),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Components are drawn in list order, with spacingComponent4xlarge between
                    // neighbours.
                    componentsNotNull.forEach { component ->
                        content(this, component)
                    }
                }
            } ?: Loading()

            // Overlay that swallows clicks while loading
            if (isLoading) Box(
                modifier = Modifier.fillMaxSize().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {},
            )
        }
    }

}
