/*
 * Declares the image and title that image button content exposes.
 */
package com.renretix.shoplist.alchemist.ui.component.button

import com.renretix.shoplist.alchemist.core.component.data.Content

interface ImageButtonContent : Content {
    val image: String
    val title: String
}
