package com.renretix.user_checkin_addresses.cross.bdui.delivery.models

import com.renretix.fenix_foundation.foundations.theme.IconTheme

/** A chip of the address form's alias field, as it shows: its text, whether chosen, and its icon. */
data class PillItem(
    val text: String,
    val isSelected: Boolean,
    val isCustomizable: Boolean,
    val iconResId: IconTheme.Icon? = null,
) {
    /** What the customizable chip says about the alias the user types. */
    val description: String get() = text
}
