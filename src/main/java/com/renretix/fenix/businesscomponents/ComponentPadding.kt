package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Padding of a business component row, one value a side. [FenixFilterRow] puts start, top and
 * bottom on its row and uses end as the gap between its action button and its chips.
 */
public data class ComponentPadding(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
) {
    public companion object {
        /**
         * No start inset (the row adds its own leading space), and the small component spacing on
         * the other sides, the same spacing the chips keep between each other.
         */
        @Composable
        public fun defaults(): ComponentPadding {
            val sizing = LocalSizingTheme.current
            return ComponentPadding(
                start = sizing.spacingComponentNone,
                top = sizing.spacingComponentSmall,
                end = sizing.spacingComponentSmall,
                bottom = sizing.spacingComponentSmall,
            )
        }
    }
}
