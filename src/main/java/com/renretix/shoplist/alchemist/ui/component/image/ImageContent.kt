/*
 * Content with a single image string, which the image views pass to load.
 */
package com.renretix.shoplist.alchemist.ui.component.image

import com.renretix.shoplist.alchemist.core.component.data.Content

interface ImageContent : Content {
    val image: String
}
