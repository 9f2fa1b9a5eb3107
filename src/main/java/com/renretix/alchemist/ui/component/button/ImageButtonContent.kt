/*
 * Content for an image button: an image string and a title.
 */
package com.renretix.alchemist.ui.component.button

import com.renretix.alchemist.core.component.data.Content

interface ImageButtonContent : Content {
    val image: String
    val title: String
}
