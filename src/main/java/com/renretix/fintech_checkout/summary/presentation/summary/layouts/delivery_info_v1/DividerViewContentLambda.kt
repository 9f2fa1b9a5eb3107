/*
 * Composable wrapper that passes its stored isLastItem flag to dividerView when invoked.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.runtime.Composable

private class DividerViewContentLambda(private val isLastItem: Boolean) {
    @Composable
    operator fun invoke() {
        dividerView(isLastItem)
    }
}
