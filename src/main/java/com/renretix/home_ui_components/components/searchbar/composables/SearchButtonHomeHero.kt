/*
 * Stacks a swipeable pager and a search button through a generic Layout that uses
 * OverlappingBoxesMeasurePolicy, so the button straddles the pager's top edge.
 */
package com.renretix.home_ui_components.components.searchbar.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.home_ui_components.components.pager.composables.HorizontalPager

@Composable
internal fun OverlappingBoxes(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Emission order in content decides the roles: the first child becomes the base and the second
    // the overlay.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = OverlappingBoxesMeasurePolicy
    )
}

@Composable
internal fun SearchButtonHomeHero(
    modifier: Modifier = Modifier,
    placeholder: String,
    children: List<BaseController<ComponentDTO>>,
    onChildrenShown: (Int) -> Unit,
    onChildrenSwiped: () -> Unit,
    onClick: () -> Unit
) {
    // OverlappingBoxes gets no modifier, so the caller's modifier reaches only SearchButton, not
    // the combined layout.
    OverlappingBoxes {
        // Emitted first, so the pager is the base, shifted down by half the button's height. Its
        // indicator is hidden and dragging is enabled.
        HorizontalPager(
            children = children,
            showIndicator = false,
            isDragEnabled = true,
            onChildrenShown = onChildrenShown,
            onChildrenSwiped = onChildrenSwiped,
        )
        // Emitted second, so the button sits at y = 0 and draws over the pager.
        SearchButton(
            modifier = modifier,
            placeholder = placeholder,
            onClick = onClick,
        )
    }
}
