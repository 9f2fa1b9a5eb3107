/*
 * Fills a sheet with the dropdown's options, passing the current selection to the list. Clicking
 * an item stores it as the selection and then collapses the scaffold.
 */
package com.renretix.fenix.atoms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * Implements a SheetScope content lambda, so an instance can be handed to a sheet as its content.
 */
@Suppress("ComposableLambdaParameterPosition")
internal class FenixDropdownItemsSheetContent(
    private val elements: List<String>,
    private val selectedValue: MutableState<String>,
    private val scaffoldState: FenixScaffoldState,
    private val localFocusManager: FocusManager,
) : @Composable SheetScope.() -> Unit {
    @Composable
    override fun invoke(setSheetContent: SheetScope) {
        // The new value is written before collapse runs, so the selection is already updated when
        // the sheet begins closing.
        CreateDropDownListItems(
            items = elements,
            selectedText = selectedValue.value,
            onItemClick = {
                selectedValue.value = it
                scaffoldState.collapse(localFocusManager)
            },
        )
    }
}
