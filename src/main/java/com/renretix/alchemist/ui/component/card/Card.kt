package com.renretix.alchemist.ui.component.card

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.renretix.R
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.view.createChildView
import com.renretix.alchemist.ui.view.renderFrameContainer
import com.renretix.alchemist.ui.view.renderLinearContainers
import databinding.CardBinding
import kotlin.reflect.KClass

/**
 * Card with five slots (top, start, middle, end, bottom) that are filled from the component's
 * children on every bind.
 */
internal class Card(container: ViewGroup) : ContentView<CardContent, CardBinding>(
    container = container,
    layout = R.layout.alchemist_card_view,
) {
    override val dataSource: KClass<CardContent>
        get() = CardContent::class

    val topChildrenModifier: (child: UIView<ComponentData>) -> Unit = {}
    val startChildrenModifier: (child: UIView<ComponentData>) -> Unit = {}
    var middleChildrenModifier: (child: UIView<ComponentData>) -> Unit = {}
    val endChildrenModifier: (child: UIView<ComponentData>) -> Unit =  {}
    val bottomChildrenModifier: (child: UIView<ComponentData>) -> Unit = {}

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // Every slot is emptied first because a reused card would otherwise keep the child
            // views from its previous bind.
            topContainer.removeAllViews()
            startContainer.removeAllViews()
            middleContainer.removeAllViews()
            endContainer.removeAllViews()
            bottomContainer.removeAllViews()

            // The top slot shows only the first VERTICAL_START child, and it is hidden when that
            // child is absent.
            component.getChild(AlchemistTypes.VERTICAL_START)?.first()?.let { content ->
                val child = createChildView(topContainer, content, false)
                topChildrenModifier(child)
                topContainer.addView(child.view)
                // The cast requires topContainer to be a ConstraintLayout; it fails if the child
                // has no ConstraintLayout.LayoutParams after addView.
                val layoutParams = child.view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.apply {
                    // width 0 lets the constraints size the child
                    width = 0
                    i = 0
                    l = 0
                    t = 0
                    v = 0
                    E = 0.5F
                }
                // Setting the params again makes the view apply the values changed above.
                child.view.layoutParams = layoutParams
                // The child is bound only after it is attached and its layout params are set.
                child.bind(content)
                topContainer.isVisible = true
            } ?: run {
                topContainer.isGone = true
            }

            // The start, end and bottom slots use frame rendering, while the middle slot is laid
            // out as linear containers.
            renderFrameContainer(
                container = startContainer,
                children = component.getChild(AlchemistTypes.HORIZONTAL_START),
                modifier = startChildrenModifier,
            )
            renderLinearContainers(
                container = middleContainer,
                children = component.getChild(AlchemistTypes.MIDDLE),
                modifier = middleChildrenModifier,
            )
            renderFrameContainer(
                container = endContainer,
                children = component.getChild(AlchemistTypes.HORIZONTAL_END),
                modifier = endChildrenModifier,
            )
            renderFrameContainer(
                container = bottomContainer,
                children = component.getChild(AlchemistTypes.VERTICAL_END),
                modifier = bottomChildrenModifier,
            )
            // Clicking anywhere on the card reports the whole card component, separately from any
            // clicks the children handle.
            card.setOnClickListener { click(component) }
        }
    }
}
