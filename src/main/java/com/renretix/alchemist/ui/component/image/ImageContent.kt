/*
 * Declares content carrying a single required image string.
 */
package com.renretix.alchemist.ui.component.image

import com.renretix.alchemist.core.component.data.Content

interface ImageContent : Content {
    val image: String
}
