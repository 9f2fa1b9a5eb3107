/*
 * Builds the Compose content of the filter bottom sheet. compose() returns a lambda that remembers
 * an expand flag, which starts true, and calls the private composable. That composable creates a
 * hidden standard bottom sheet, a snapshot copy of the options, and a derived flag telling whether
 * the selection differs from the default. A LaunchedEffect shows the sheet while expand is true,
 * and all of this state goes to FilterSheetLayout inside FenixTheme.
 */
package com.renretix.food_discovery.view.activities

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterOption

internal class FilterSheetContent(
    private val filterOptions: List<FilterOption>,
    private val defaultSelection: List<FilterOption>,
    private val params: FilterBottomSheetParams,
    private val shouldShowVerticalOptions: Boolean,
    private val activity: FilterBottomSheetActivity,
) {
    /**
     * This is a plain function, so onCreate can call it outside composition. The remember calls
     * run only when the returned lambda is composed.
     */
    fun compose(): @Composable () -> Unit = {
        val expand = rememberShow()

        FilterSheetContent(filterOptions, defaultSelection, params, shouldShowVerticalOptions, activity, expand)
    }

    @Composable
    private fun rememberShow(): MutableState<Boolean> {
        return remember {
            // The starting value true makes the effect show the sheet on first composition. A
            // plain remember keeps the value across recompositions but not across activity
            // recreation.
            mutableStateOf(true)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun FilterSheetContent(
        filterOptions: List<FilterOption>,
        defaultSelection: List<FilterOption>,
        params: FilterBottomSheetParams,
        shouldShowVerticalOptions: Boolean,
        activity: FilterBottomSheetActivity,
        expand: MutableState<Boolean>
    ) {
        // The sheet starts hidden and is shown once composed
        val state = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Hidden,
                confirmValueChange = { true },
                skipHiddenState = false,
            )
        )
        // Coroutines launched in this scope are cancelled when the composable leaves composition.
        val scope = rememberCoroutineScope()
        // The options are copied into a SnapshotStateList so that replacing an item triggers
        // recomposition. Because of remember, filterOptions is read only on the first composition.
        val mutableOptions = remember { filterOptions.toMutableStateList() }
        val selection = remember {
            // This is recomputed only when mutableOptions changes. The comparison uses List
            // equality, so order and element equality both count. Example: with default [a],
            // selecting a and b gives [a, b] != [a], which is true, and deselecting b makes it
            // false again.
            derivedStateOf { mutableOptions.filter { it.isSelected } != defaultSelection }
        }

        // The effect restarts on every change of expand. When the value turns false it does
        // nothing.
        LaunchedEffect(expand.value) {
            if (expand.value) {
                state.bottomSheetState.show()
            }
        }

        FenixTheme {
            FilterSheetLayout(state, params, shouldShowVerticalOptions, scope, activity, mutableOptions, selection, expand)
        }
    }
}
