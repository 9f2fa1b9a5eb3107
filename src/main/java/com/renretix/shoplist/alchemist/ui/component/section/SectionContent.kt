/*
 * Text content for a section title that also carries an action string.
 */
package com.renretix.shoplist.alchemist.ui.component.section

import com.renretix.shoplist.alchemist.core.component.data.TextContent

interface SectionContent : TextContent {
    val action: String
}
