/*
 * Sort choice shown as a selectable option: the name becomes its title and the subtitle stays
 * empty.
 */
package com.renretix.detail.entities.ui.shelve

import com.renretix.baseui.components.adapters.OptionUiModel
import com.renretix.models.extensions.empty

class SortOptionUiModel(
    val id: Int,
    val name: String,
    var sortingData: String,
    selected: Boolean = false
) : OptionUiModel(_selected = selected) {
    override val title: String
        get() = name

    override val subTitle: String
        get() = String.empty()
}
