/*
 * Provides the shared scrolling frame for the screen, a Column with the surface background that
 * animates its size changes. Inside it sits a full-width LazyColumn driven by the caller's
 * LazyListState, and the caller's lambda adds the list items.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

@Composable
@Suppress("FunctionNaming")
internal fun ScreenContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    contentLazyListScope: LazyListScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .background(LocalColorTheme.current.shapeColorSurfacePrimary)
            .animateContentSize()
    ) {
        // weight(1f) gives the list the height left over in the Column, so it scrolls within that
        // space.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The caller's lambda runs with this LazyColumn's scope as its receiver, which is how
            // rows such as those from LazyColumnOptionGroups end up in the list.
            contentLazyListScope.invoke(this)
        }
    }
}
