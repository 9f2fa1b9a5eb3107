package com.renretix.alchemist.ui.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView

/**
 * Gives an attached child [UIView] [LinearLayout.LayoutParams]: a positive `style.weight`
 * becomes a zero-width, top-aligned weighted layout, otherwise both sides wrap their content.
 * The child is then passed to [childrenModifier].
 */
internal class LinearChildAttacher(
    private val childrenModifier: (UIView<ComponentData>) -> Unit
) : (UIView<ComponentData>, ComponentData) -> Unit {

    /**
     * Params are replaced on every call, so any earlier layout params on the child are discarded.
     */
    override fun invoke(attached: UIView<ComponentData>, data: ComponentData) {
        if (data.style.weight > 0F) {
            // Width 0 with a weight lets LinearLayout split the free space by weight; weights 1
            // and 3 give a quarter and three quarters.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                data.style.weight
            )
            // Top gravity applies only to weighted children; unweighted ones use the default
            // gravity.
            params.gravity = Gravity.TOP
            attached.root.layoutParams = params
        } else {
            attached.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        childrenModifier(attached)
    }
}
