/*
 * Supplies the title and description shown when a suggestion search is empty.
 */
package com.renretix.home.helper

import com.renretix.home.ui.component.empty.EmptySearchUiModel

interface SuggestionSearchText {
    val emptyMessage: EmptySearchUiModel
}
