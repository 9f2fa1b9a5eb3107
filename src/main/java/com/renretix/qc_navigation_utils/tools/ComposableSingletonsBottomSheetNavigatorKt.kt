/*
 * Holds a reusable composable sheet body that ignores its back stack entry and draws nothing.
 */
package com.renretix.qc_navigation_utils.tools

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object ComposableSingletonsBottomSheetNavigatorKt {
    // Sheet content that renders nothing.
    internal val lambda_1: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { }
}
