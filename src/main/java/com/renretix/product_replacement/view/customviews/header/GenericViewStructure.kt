/*
 * Lays out a screen as a white top bar, a scrollable body and a footer pinned beneath it. One
 * scroll state is created here and passed to the body, and the bar's shadow reads that same state.
 */
package com.renretix.product_replacement.view.customviews.header

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GenericViewStructure(
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable (scrollState: ScrollState) -> Unit,
    footerContent: @Composable () -> Unit,
) {
    // The body must attach this state to its scrolling content, or its value stays 0 and the bar
    // never gets a shadow.
    val scrollState = rememberScrollState()
    val topAppBarState = rememberTopAppBarState()
    // The bar collapses as content scrolls forward and returns on any scroll back, fed through the
    // nestedScroll modifier on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = headerContent,
                modifier = Modifier.shadow(elevation = if (scrollState.value > 0) 16.dp else 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(Color.White),
                scrollBehavior = scrollBehavior
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight gives the body all height the footer leaves, and the Scaffold padding
                // keeps it clear of the bar.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    bodyContent(scrollState)
                }
                // The footer is drawn after the weighted body, so it keeps its own height at the
                // bottom.
                footerContent()
            }
        }
    )
}
