/*
 * Chip counter content: text, an optional icon and an integer count.
 */
package com.renretix.alchemist.ui.component.chip

import com.renretix.alchemist.core.component.data.Content

interface ChipCounterContent : Content {
    val text: String
    val icon: String?
    val counter: Int
}
