/*
 * Base component that, after the shared rendering, applies padding and optional top and bottom
 * dividers read from StyleableContent. Each divider is inserted into the root view and pinned with
 * a ConstraintSet, so the root must be a ConstraintLayout.
 */
package com.renretix.orderstatus.bdui.component

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.orderstatus.bdui.component.model.commons.Divider
import com.renretix.orderstatus.bdui.component.model.commons.StyleableContent
import com.renretix.orderstatus.utils.helper.dpToPx
import com.renretix.orderstatus.utils.view.DividerHelper

abstract class StyleableComponent : BaseComponent<Component>() {

    /**
     * Top dividers go in at index 0 and hang from the parent top; bottom ones are appended and
     * hang below the previous last child.
     */
    private fun addDivider(container: View, divider: Divider, topDivider: Boolean = true) {
        val constraintSet = ConstraintSet()
        val dividerView = DividerHelper(container.context, divider).apply {
            id = View.generateViewId()
            (container as ViewGroup).addView(this, if (topDivider) 0 else container.childCount)
        }

        constraintSet.run {
            clone(container as ConstraintLayout)
            // For a bottom divider, childCount - 2 is the child that was last before the append:
            // with 3 original children, childCount becomes 4 and index 2 is the old last child.
            connect(
                dividerView.id,
                ConstraintSet.TOP,
                if (topDivider) ConstraintSet.PARENT_ID else container[container.childCount - 2].id,
                if (topDivider) ConstraintSet.TOP else ConstraintSet.BOTTOM,
            )
            // The start and end insets come from horizontalPadding in dp, converted to px, and
            // default to 0.
            connect(
                dividerView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                dividerView.context.dpToPx(divider.horizontalPadding?.left?.toFloat() ?: 0f),
            )
            connect(
                dividerView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                dividerView.context.dpToPx(divider.horizontalPadding?.right?.toFloat() ?: 0f),
            )
            applyTo(container)
        }
    }

    override fun renderer(model: Component) {
        super.renderer(model)

        view.root.run root@{
            (model.content as? StyleableContent)?.styles?.run {
                padding?.let { padding ->
                    view.configure {
                        left = padding.left.toFloat()
                        top = padding.top.toFloat()
                        right = padding.right.toFloat()
                        bottom = padding.bottom.toFloat()
                    }
                }
                // The top divider is added first, and because it sits at index 0, the bottom
                // divider's anchor lookup still finds the original last child.
                dividers?.top?.let { top ->
                    addDivider(this@root, top)
                }
                dividers?.bottom?.let { bottom ->
                    addDivider(this@root, bottom, false)
                }
            }
        }
    }
}
