/*
 * Rebuilds a group of child component views under a Flow each time it is bound. bind clears every
 * child after the Flow and creates a view for each entry in children through the component
 * factory. It sizes each view to wrap its content, adds it to the container and records its root
 * id in the Flow's referencedIds so the Flow positions it.
 */
package com.renretix.alchemist.ui.component.group

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistGroupContainerBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.component.chip.ChipComponent
import com.renretix.alchemist.ui.view.lazyComponentFactory
import com.renretix.baseui.extensions.layoutParams

/**
 * Representation of [GroupComponent]
 */
class GroupView(container: ViewGroup, attachToRoot: Boolean = false) : DataBindingView<ComponentData, AlchemistGroupContainerBinding>(
    container = container,
    layout = R.layout.alchemist_group_container,
    attachToRoot = attachToRoot
) {

    /**
     * Must be set before bind, which hands it to every ChipComponent child it creates.
     */
    var onItemChecked: ((ComponentData, Boolean, Boolean?) -> Unit)? = null

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // Captured once per bind, so a callback assigned later only reaches chips built by the
            // next bind.
            val onChecked = onItemChecked
            constraintFlow.apply {
                val modifyLayout: (view: UIView<ComponentData>) -> Unit = {
                    it.root.layoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                /* Remove all rendered views except first one which is Flow element */
                if (groupContainer.childCount > 1) {
                    groupContainer.removeViews(1, groupContainer.childCount - 1)
                }
                // The id array has one slot per child and is empty when children is null; each
                // slot is filled at the child's position in children.
                referencedIds = IntArray(component.children?.size ?: 0).apply {
                    component.children?.forEach {
                        val group = lazyComponentFactory().value
                        val childComponent = group.getComponent(it.componentType, false)
                        (childComponent as? ChipComponent)?.onCheckedChangeListener = onChecked
                        childComponent.createAndAttachView(groupContainer)
                        childComponent.renderer(it)
                        val childView = childComponent.view
                        modifyLayout(childView)
                        groupContainer.addView(childView.root)
                        set(
                            component.children?.indexOf(it) ?: 0, childView.root.id
                        )
                    }
                }
            }
        }
    }
}
