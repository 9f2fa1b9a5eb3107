/*
 * Declares radio button content with required text, an optional image and a checked state.
 */
package com.renretix.alchemist.ui.component.imageradiobutton

import com.renretix.alchemist.core.component.data.Content

interface ImageRadioButtonContent : Content {
    val text: String
    val image: String?
    val checked: Boolean
}
