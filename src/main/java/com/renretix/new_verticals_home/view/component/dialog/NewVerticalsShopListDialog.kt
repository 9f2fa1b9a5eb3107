/*
 * Enum of shop list dialog kinds, each carrying its string key as the DialogType nameType.
 */
package com.renretix.new_verticals_home.view.component.dialog

import com.renretix.alchemist.core.component.data.DialogType

enum class NewVerticalsShopListDialog(override val nameType: String) : DialogType {
    WARNING("warning"),
    DANGER("danger"),
    DELIVERY("delivery"),
    UNKNOWN("unknown");
}
