/*
 * Contract for vertical stack content: styleable content that also carries an optional spacing
 * value, which is null when unset.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.model.commons.StyleableContent

interface VerticalStackContent : Content, StyleableContent {
    val spacing: Float?
}
