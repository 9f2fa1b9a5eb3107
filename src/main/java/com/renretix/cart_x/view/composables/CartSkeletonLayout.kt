/*
 * Draws a placeholder cart screen: a header, a content area and a footer, stacked in a full-width,
 * horizontally padded column.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
internal fun CartSkeletonLayout() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = fenixSizingTheme.spacing08)
    ) {
        SkeletonHeader()

        Spacer(modifier = Modifier.height(height = fenixSizingTheme.size05))

        // Weight 1 with fill makes the content take all the height left after the header, the gap
        // and the footer. When the column has a bounded height, this keeps the footer at the
        // bottom.
        SkeletonContent(
            modifier = Modifier.weight(
                weight = 1f,
                fill = true
            )
        )

        SkeletonFooter()
    }
}
