/*
 * Declares content that carries an image string and an optional text.
 */
package com.renretix.alchemist.ui.component.image

import com.renretix.alchemist.core.component.data.Content

interface IconContent : Content {
    val image: String
    val text: String?
}
