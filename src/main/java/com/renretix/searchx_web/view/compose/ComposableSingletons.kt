/*
 * Holds composable lambdas that are each built once by composableLambdaInstance, with tracked set
 * to false, and stored in static fields grouped by screen. Every block follows one path: it masks
 * its changed flags and reads composer.skipping. It then either draws one composable with the same
 * composer or calls skipToGroupEnd. The pager page lambda never draws anything. Blocks ignore
 * their scope and index parameters, so each field gives the same output wherever it is placed.
 */
package com.renretix.searchx_web.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import pager.PagerScope

internal object ComposableSingletons {

    /**
     * Search screen lambdas: one for a pager page and one that draws a search bar inside a theme
     * scope.
     */
    internal object SearchScreenKt {
        /**
         * Both branches emit nothing. When changed masked with 0x281 equals 128 and the composer
         * is skipping, it only skips. For example, changed 128 gives 128 and skips, while changed
         * 129 gives 129 and the block just returns.
         */
        @JvmField
        val lambda_1: Function4<PagerScope, Int, Composer, Int, Unit> =
            composableLambdaInstance(
                key = -496419890,
                tracked = false,
                block = { _: PagerScope, _: Int, composer: Composer, changed: Int ->
                    // The page has no content of its own
                    if (
                        changed and 0x281 == 128 &&
                        composer.skipping
                    ) {
                        // Skipping jumps to the end of this group, so recomposition keeps what was
                        // emitted before.
                        composer.skipToGroupEnd()
                    }
                },
            ) as Function4<PagerScope, Int, Composer, Int, Unit>

        /**
         * Draws unless the masked flags equal 0b0001_0000 while skipping. For example, changed 16
         * masks to 16 and skips, while changed 17 masks to 17 and draws.
         */
        @JvmField
        val lambda_2: Function3<ThemeScope, Composer, Int, Unit> =
            composableLambdaInstance(
                key = 1735491282,
                tracked = false,
                block = { themeScope: ThemeScope, composer: Composer, changed: Int ->
                    if (
                        changed and 0b0101_0001 != 0b0001_0000 ||
                        composer.skipping.not()
                    ) {
                        // The bar gets an empty query, a new FocusRequester on each run of this
                        // branch and callbacks that do nothing. Typing or pressing its buttons
                        // therefore changes no state from here.
                        SearchBar(
                            modifier = Modifier,
                            searchQuery = "",
                            focusRequester = FocusRequester(),
                            onValueChange = {},
                            onClearSearch = {},
                            onQueryTextListener = {},
                            onTrailingButtonAction = {},
                            onLeadingIconClickAction = {},
                            composer = composer,
                            changed = 14380086
                        )
                    } else {
                        // Taken only when the flags match and the composer allows skipping.
                        composer.skipToGroupEnd()
                    }
                },
            ) as Function3<ThemeScope, Composer, Int, Unit>
    }

    /**
     * Loading skeletons for the search detail view. lambda_1 and lambda_3 draw the same vertical
     * collection, and lambda_2 draws grid rows.
     */
    internal object SearchDetailSkeletonKt {
        /**
         * Skips only when changed masked with 0xb equals 2 and the composer is skipping. For
         * example, 6 and 0xb gives 2 and skips, while 0 gives 0 and draws.
         */
        @JvmField
        val lambda_1: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                key = 1820140278,
                tracked = false,
                block = { composer: Composer, changed: Int ->
                    if (
                        changed and 0xb != 2 ||
                        composer.skipping.not()
                    ) {
                        // Passes 0 as changed instead of forwarding the value it received.
                        SearchDetailSkeletonVerticalCollection(
                            composer = composer,
                            changed = 0
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                },
            ) as Function2<Composer, Int, Unit>

        /**
         * Same skip rule as lambda_1, with 0xb and target 2.
         */
        @JvmField
        val lambda_2: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                key = -1756425185,
                tracked = false,
                block = { it: Composer, changed: Int ->
                    if (
                        changed and 0xb != 2 ||
                        it.skipping.not()
                    ) {
                        // The grid row variant, also called with changed 0.
                        SearchDetailSkeletonGridRowCollection(
                            composer = it,
                            changed = 0
                        )
                    } else {
                        it.skipToGroupEnd()
                    }
                },
            ) as Function2<Composer, Int, Unit>

        /**
         * Same rule and the same callee as lambda_1, but a separate instance with its own key.
         */
        @JvmField
        val lambda_3: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                key = 1854311806,
                tracked = false,
                block = { it: Composer, changed: Int ->
                    if (
                        changed and 0xb != 2 ||
                        it.skipping.not()
                    ) {
                        SearchDetailSkeletonVerticalCollection(
                            composer = it,
                            changed = 0
                        )
                    } else {
                        it.skipToGroupEnd()
                    }
                },
            ) as Function2<Composer, Int, Unit>
    }

    /**
     * Skeletons for the main search results: one vertical and one grid.
     */
    internal object SearchXSkeletonKt {
        /**
         * Draws the vertical skeleton unless changed masked with 0xb is 2 while skipping.
         */
        @JvmField
        val lambda_1: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                key = -1621292747,
                tracked = false,
                block = { it: Composer, changed: Int ->
                    if (
                        changed and 0xb != 2 ||
                        it.skipping.not()
                    ) {
                        SkeletonVerticalCollection(
                            composer = it,
                            changed = 0
                        )
                    } else {
                        it.skipToGroupEnd()
                    }
                },
            ) as Function2<Composer, Int, Unit>

        /**
         * Same rule, drawing the grid skeleton instead.
         */
        @JvmField
        val lambda_2: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                key = 985705310,
                tracked = false,
                block = { it: Composer, changed: Int ->
                    if (
                        changed and 0xb != 2 ||
                        it.skipping.not()
                    ) {
                        SkeletonGridCollection(
                            composer = it,
                            changed = 0
                        )
                    } else {
                        // Reached only when nothing needs redrawing.
                        it.skipToGroupEnd()
                    }
                },
            ) as Function2<Composer, Int, Unit>
    }
}
