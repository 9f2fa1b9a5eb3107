/*
 * Lays out the category detail header as a shadowed surface column. The top row holds a back
 * button and a search bar, and a second row renders each supplied component tree through the UI
 * engine. Back presses go to the caller's onBack, and search bar taps go to the view model's
 * onSearchBarClicked.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.root.components

import com.renretix.alchemist_one.engine.ui.ComposableChild
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix.utils.customShadow
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.searchbar.QCSearchbar
import com.renretix.qc_category_detail.presentation.viewmodels.QCCategoryDetailViewModel

@Composable
fun HeaderContent(viewModel: QCCategoryDetailViewModel, content: List<ComposableChild>, onBack: () -> Unit) {
    // zIndex(1f) draws this column above siblings in the same parent that keep the default z-index
    // of 0, so neighbouring content does not paint over its shadow.
    Column(
        modifier = Modifier
            .customShadow(fenixShadowTheme.shadowLow)
            .zIndex(1f)
            .fillMaxSize()
            .background(
                color = fenixColorTheme.shapeColorSurfacePrimary,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = fenixColorTheme.shapeColorSurfacePrimary,
                    shape = RectangleShape
                )
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Start padding from the sizing theme keeps the chevron away from the screen edge, and
            // wrapContentSize keeps the button at its own size.
            BackButton(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = fenixSizingTheme.size02),
                onClick = onBack
            )
            QCSearchbar(
                onClickSearchBar = { viewModel.onSearchBarClicked() }
            )
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onEach is used only for its side effect, and its returned list is ignored. Children
            // are placed left to right in list order, and an empty list leaves this row empty.
            content.onEach { componentTree -> UI(componentTree) }
        }
    }
}
