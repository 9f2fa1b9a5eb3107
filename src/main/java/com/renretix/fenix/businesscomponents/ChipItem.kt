package com.renretix.fenix.businesscomponents

import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Data class representing a chip of the filter row.
 *
 * @property id Unique identifier for the chip
 * @property label Display text for the chip
 * @property selected Whether the chip is currently checked/selected
 * @property isEnabled Whether the chip is enabled for interaction
 * @property type The visual and behavioral type of the chip
 * @property icon Optional icon to display
 * @property iconPosition Position of the icon relative to text
 * @property isDropdown Whether this chip opens a group of options
 */
data class FilterChip(
    val id: String,
    val label: String,
    val selected: Boolean = false,
    val isEnabled: Boolean = true,
    val type: FenixChipType = FenixChipType.ACTION,
    val icon: IconTheme.Icon? = null,
    val iconPosition: ChipIconPosition = ChipIconPosition.None,
    val isDropdown: Boolean = false,
) {
    /**
     * HIDDEN keeps this constructor callable from previously compiled code while new source can no
     * longer see it; those callers always get isDropdown set to false.
     */
    @Deprecated("Use the constructor with isDropdown", level = DeprecationLevel.HIDDEN)
    constructor(
        id: String,
        text: String,
        isChecked: Boolean = false,
        isEnabled: Boolean = true,
        type: FenixChipType = FenixChipType.ACTION,
        icon: IconTheme.Icon? = null,
        iconPosition: ChipIconPosition = ChipIconPosition.None,
    ) : this(id, text, isChecked, isEnabled, type, icon, iconPosition, false)
}
