/*
 * Tag style that gives its background and text colours as strings.
 */
package com.renretix.alchemist.ui.component.tag

import com.renretix.alchemist.core.component.data.Style

interface TagStyle : Style {
    val backgroundColor: String
    val textColor: String
}
