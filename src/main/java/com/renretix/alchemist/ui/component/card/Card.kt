/*
 * Lays out a card from CardContent by placing child components into five slots: top, start,
 * middle, end and bottom. On each bind every slot is emptied first. The top slot is then filled by
 * hand with the first component found for VERTICAL_START, while rendererContainers fills the other
 * four with the components found for their types. A tap anywhere on the card root reports the
 * whole card component as a click.
 */
package com.renretix.alchemist.ui.component.card

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistCardViewBinding
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.view.createChildView
import com.renretix.alchemist.ui.view.rendererContainers
import kotlin.reflect.KClass

internal class Card(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<CardContent, AlchemistCardViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_card_view,
    attachToRoot = attachToRoot,
) {
    override val dataSource: KClass<CardContent>
        get() = CardContent::class

    val topChildrenModifier: UIView<ComponentData>.() -> Unit = {}
    val startChildrenModifier: UIView<ComponentData>.() -> Unit = {}
    /**
     * Only middleChildrenModifier is a var, so it is the only hook a caller can swap; the other
     * four always stay empty lambdas.
     */
    var middleChildrenModifier: UIView<ComponentData>.() -> Unit = {}
    val endChildrenModifier: UIView<ComponentData>.() -> Unit =  {}
    val bottomChildrenModifier: UIView<ComponentData>.() -> Unit = {}

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // Clearing first stops a repeated bind from stacking the new children on top of the
            // ones added by an earlier bind.
            topContainer.removeAllViews()
            startContainer.removeAllViews()
            middleContainer.removeAllViews()
            endContainer.removeAllViews()
            bottomContainer.removeAllViews()

            // Only the first VERTICAL_START match is shown; when findComponent yields null, the
            // top slot is hidden instead.
            component.findComponent(AlchemistTypes.VERTICAL_START)?.first()?.let { content ->
                val child = createChildView(topContainer, content, false)
                topChildrenModifier(child)
                topContainer.addView(child.root)
                // The cast holds only while topContainer is a ConstraintLayout, whose addView
                // gives the child ConstraintLayout params.
                val layoutParams = child.root.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.apply {
                    // width 0 lets the constraints size the child
                    width = 0
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    horizontalBias = 0.5F
                }
                // Setting the params back makes the view request a new layout that uses the
                // changed constraints.
                child.root.layoutParams = layoutParams
                child.bind(content)
                topContainer.isVisible = true
            } ?: run {
                topContainer.isGone = true
            }

            startContainer.rendererContainers(
                component = component.findComponent(AlchemistTypes.HORIZONTAL_START),
                childrenModifier = startChildrenModifier,
            )
            middleContainer.rendererContainers(
                component = component.findComponent(AlchemistTypes.MIDDLE),
                childrenModifier = middleChildrenModifier,
            )
            endContainer.rendererContainers(
                component = component.findComponent(AlchemistTypes.HORIZONTAL_END),
                childrenModifier = endChildrenModifier,
            )
            bottomContainer.rendererContainers(
                component = component.findComponent(AlchemistTypes.VERTICAL_END),
                childrenModifier = bottomChildrenModifier,
            )
            cardRootContainer.setOnClickListener { click(component) }
        }
    }
}
