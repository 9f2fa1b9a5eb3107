/*
 * Content contract for the centered label-tag view: styleable content with an optional text and an
 * optional tag, each hidden by the view when null.
 */
package com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Tag
import com.renretix.orderstatus.bdui.component.dto.Text
import com.renretix.orderstatus.bdui.component.model.commons.StyleableContent

interface CenteredLabelTagContent : Content, StyleableContent {
    val text: Text?
    val tag: Tag?
}
