/*
 * Lays out a top-aligned, start-aligned Column inside the given card scope and emits one
 * deliverySection for each entry of details.sections, passing a flag that marks the final entry.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import a1.RowColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import wu0.DeliveryDetails

private class DeliveryInfoViewCardContentLambda(
    private val details: DeliveryDetails,
) {
    @Composable
    operator fun invoke(fenixCardContainer: RowColumnScope) {
        with(fenixCardContainer) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null sections list emits nothing. The flag is true only when index equals size
                // minus one, so with three sections only index 2 gets true.
                details.sections?.forEachIndexed { index, section ->
                    deliverySection(
                        section = section,
                        isLastIndex = index == details.sections.size - 1,
                    )
                }
            }
        }
    }
}
