/*
 * Builds child views from Component trees and places them into Android containers. getUiView picks
 * how each child's UIView is obtained, and attachChildren adds the view's root, runs a caller
 * hook, then renders it. The renderer functions clear the container, attach one child or every
 * child, and show or hide the container depending on whether there is anything to display.
 */
package com.renretix.shoplist.alchemist.ui.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.renretix.shoplist.alchemist.core.AlchemistExperimental
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.manager.ComponentProvider

/**
 * Returns a new anonymous ComponentProvider on each call with no overrides, so every call it
 * serves comes from the interface's own defaults.
 */
internal fun ViewGroup.getComponentProvider(): ComponentProvider {
    val provider = object : ComponentProvider {}
    return provider
}

/**
 * Children without actions come from getView and honour async; children with actions come from
 * getComponent, which ignores async.
 */
internal fun ViewGroup.getUiView(children: Component, async: Boolean = true): UIView<Component> {
    return if (children.actions.isEmpty()) {
        getComponentProvider().getView(children.componentType, this, async = async)
    } else {
        getComponentProvider().getComponent(componentType = children.componentType, container = this).view
    }
}

typealias OnCreateChildren = UIView<Component>.(Component) -> Unit

/**
 * Order matters: the root is added first so the modifier can replace the layout params the
 * container assigned, and rendering happens last.
 */
private fun ViewGroup.attachChildren(
    children: Component,
    async: Boolean = true,
    modifier: OnCreateChildren = { _ -> }
) {
    val view = getUiView(children = children, async = async)
    addView(view.root)
    view.modifier(children)

    view.renderer(children)
}

internal fun LinearLayout.rendererChildren(
    component: Component?,
    childrenModifier: UIView<Component>.() -> Unit = {}
) {
    visibility = if (component != null)
        View.VISIBLE
    else
        View.GONE

    component?.let {

        removeAllViews()
        // The weight sum equals the child count, so three children with style weight 0.5 each get
        // weight 1.5 out of 3.
        val weightSum = component.children.size.toFloat()
        this.weightSum = weightSum
        component.children.forEach { item ->
            attachChildren(item, true) {
                // Replaces the params set by addView; a weight of zero or less falls back to
                // wrap_content with no weight.
                this.root.layoutParams =
                    if (item.style.weight > 0)
                        LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            (weightSum * item.style.weight)
                        ).apply {
                            gravity = Gravity.TOP
                        }
                    else
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                // The caller's modifier runs after the layout params are set, so it can override
                // them.
                childrenModifier()
            }
        }

    }

}

internal fun FrameLayout.rendererContainers(
    component: Component?,
    childrenModifier: UIView<Component>.() -> Unit = {}
) {

    // The container is hidden both when component is null and when first() yields null.
    val item = component?.first()
    if (item != null) {
        removeAllViews()
        attachChildren(item) {
            childrenModifier()
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@AlchemistExperimental
internal fun ConstraintLayout.rendererContainers(
    component: Component?,
    childrenModifier: UIView<Component>.() -> Unit = {}
) {
    val item = component?.first()
    if (item != null) {
        removeAllViews()
        // Built synchronously, and the caller's modifier runs before the root is attached, unlike
        // the other renderers.
        getUiView(children = item, async = false).apply {
            childrenModifier()
            addView(root)
            // The cast relies on addView having supplied ConstraintLayout params. A width of 0
            // with both start and end tied to the parent stretches the view across the full width.
            this.root.layoutParams = (this.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = 0
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                horizontalBias = 0.5f
            }
            this.renderer(item)
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Unlike rendererChildren, this sets no weights, so each child keeps the layout params addView
 * gave it.
 */
internal fun LinearLayout.rendererContainers(
    component: Component?,
    childrenModifier: UIView<Component>.() -> Unit = {}
) {
    visibility = if (component != null)
        View.VISIBLE
    else
        View.GONE

    component?.let {
        removeAllViews()
        component.children.forEach { item ->
            attachChildren(item, async = true) {
                childrenModifier()
            }
        }
    }
}
