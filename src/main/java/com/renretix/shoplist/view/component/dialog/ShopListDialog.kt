/*
 * Names the two shop list dialog kinds, each with its DialogType nameType key.
 */
package com.renretix.shoplist.view.component.dialog

import com.renretix.shoplist.alchemist.core.component.data.DialogType

enum class ShopListDialog(override val nameType: String) : DialogType {
    WARNING("warning"),
    DANGER("danger")
}
