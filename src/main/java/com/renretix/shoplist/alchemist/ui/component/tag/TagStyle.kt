package com.renretix.shoplist.alchemist.ui.component.tag

import com.renretix.shoplist.alchemist.core.component.data.Style

/**
 * This interface defines text and background color in the tag.
 *
 */
interface TagStyle : Style {
    /**
     * Held as a string, handed unparsed to setRemoteBackgroundColor along with the text color.
     */
    val backgroundColor: String
    val textColor: String
}
