/*
 * Declares link content carrying a single required image string.
 */
package com.renretix.alchemist.ui.component.imagelink

import com.renretix.alchemist.core.component.data.Content

interface ImageLinkContent : Content {
    val image: String
}
