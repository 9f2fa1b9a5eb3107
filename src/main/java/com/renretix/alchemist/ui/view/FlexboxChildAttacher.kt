/*
 * Sets Flexbox layout params on each child that FlexboxLayout.renderChildren attaches, so weighted
 * children share the line's free space.
 */
package com.renretix.alchemist.ui.view

import com.google.android.flexbox.FlexboxLayout
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView

/**
 * Gives an attached child [UIView] [FlexboxLayout.LayoutParams], mapping a positive
 * `style.weight` to `flexGrow` (with `width = 0`), and then passes it to [childrenModifier].
 */
internal class FlexboxChildAttacher(
    private val childrenModifier: (UIView<ComponentData>) -> Unit
) : (UIView<ComponentData>, ComponentData) -> Unit {

    override fun invoke(attached: UIView<ComponentData>, data: ComponentData) {
        // Copying keeps the child's existing width and height; without params the child spans the
        // parent's width.
        val params =
            if (attached.root.layoutParams == null) {
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.MATCH_PARENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                FlexboxLayout.LayoutParams(attached.root.layoutParams)
            }
        if (data.style.weight > 0F) {
            // Zero width lets flexGrow size the child: weights 2 and 1 split free space two thirds
            // to one third.
            params.width = 0
            params.flexGrow = data.style.weight
        }
        attached.root.layoutParams = params
        // The modifier runs last, so it may override these params.
        childrenModifier(attached)
    }
}
