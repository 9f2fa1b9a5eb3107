/*
 * Declares whether a radio group's content is allowed to scroll.
 */
package com.renretix.alchemist.ui.component.radiogroup

import com.renretix.alchemist.core.component.data.Content

interface RadioGroupContent : Content {
    val scrollable: Boolean
}
