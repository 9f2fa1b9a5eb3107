package com.renretix.alchemist.ui.component.chip

import com.renretix.alchemist.core.component.data.Content

/**
 * A null image means the chip shows only its text.
 */
interface ChipContent : Content {
    val text: String
    val image: String?
    val checked: Boolean
}
