/*
 * Binds content made of an optional text and an optional tag onto a layout that holds a label, a
 * tag text and a background image. The bind lambda runs against the generated view binding. Each
 * part that is present is styled and filled in, and each part that is absent is hidden instead.
 * The dataSource field names the content type this view accepts.
 */
package com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent.model.CenteredLabelTagContent
import com.renretix.orderstatus.databinding.OrderStatusCenteredLabelTagViewBinding
import com.renretix.orderstatus.extensions.setVisibility
import kotlin.reflect.KClass

class CenteredLabelTagView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<CenteredLabelTagContent, OrderStatusCenteredLabelTagViewBinding>(
    container,
    R.layout.order_status_centered_label_tag_view,
    bind = { content ->
        content.text?.let {
            label.alchemistPhoenixStyle(it.typography_color, it.typography_token)
            label.text = it.text
        } ?: label.setVisibility(false)

        content.tag?.let {
            tag.alchemistPhoenixStyle(it.text.typography_color, it.text.typography_token)
            tag.text = it.text.text
            // Tints the background image with the tag's color string, so "#FF0000" gives solid
            // red; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            labelBackground.imageTintList = ColorStateList.valueOf(Color.parseColor(it.background_color))
        } ?: run {
            // With no tag, the background image is hidden along with the tag text, so no empty
            // tinted background is left on screen.
            tag.setVisibility(false)
            labelBackground.setVisibility(false)
        }
    },
    attachToRoot = attachToRoot
) {
    override val dataSource: KClass<CenteredLabelTagContent> = CenteredLabelTagContent::class
}
