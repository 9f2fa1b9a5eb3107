/*
 * Draws the loading placeholder for the category detail screen. Inside a light-mode Skeleton
 * wrapper, a start-padded column stacks a search bar placeholder, a category tree header
 * placeholder and a category grid placeholder. The search bar row holds a real back button wired
 * to onBack, so the user can leave while content is still loading.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.qc_category_detail.presentation.ui.compose.root.components.BackButton

@Composable
internal fun CategoryDetailSkeleton(
    onBack: () -> Unit = {},
) {
    val layoutSpacing = LocalSizingTheme.current.spacing02
    Skeleton(isDarkMode = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = layoutSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchbarSkeleton(onBack)
            CategoryTreeHeaderSkeleton()
            CategoryGridSkeleton()
        }
    }
}

@Composable
private fun SearchbarSkeleton(onBack: () -> Unit) {
    // Padded on start, top and end only, so the header placeholder below sits directly under this
    // row.
    Row(
        modifier = Modifier.padding(
            start = FenixSizingTheme.spacing10,
            top = FenixSizingTheme.spacing10,
            end = FenixSizingTheme.spacing10
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackButton(modifier = Modifier.wrapContentSize(), onClick = onBack)
        // A box sized by shapeSizeAction06 follows the back button and is centred vertically with
        // it by the row's alignment.
        BoxSkeleton(
            modifier = Modifier
                .size(FenixSizingTheme.shapeSizeAction06)
                .fillMaxHeight()
        )
    }
}
