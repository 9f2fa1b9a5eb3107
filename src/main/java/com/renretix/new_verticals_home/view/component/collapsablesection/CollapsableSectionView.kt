package com.renretix.new_verticals_home.view.component.collapsablesection

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.CompatView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.view.utils.rendererContainer

/**
 * The shop list's collapsable section: two stacked containers, the first for a leading search
 * bar and the second for the section's other child.
 */
public class CollapsableSectionView(
    container: ViewGroup,
) : CompatView<Component, LinearLayoutCompat>(
    container = container,
    build = { context -> LinearLayoutCompat(context).apply { orientation = LinearLayoutCompat.VERTICAL } },
) {

    private val firstChild = LinearLayoutCompat(container.context)
    private val secondChild = LinearLayoutCompat(container.context)

    /**
     * Both modifiers default to no-ops, so child containers render without extra setup.
     */
    public val firstChildModifier: UIView<ComponentData>.() -> Unit = {}
    public val secondChildModifierModifier: UIView<ComponentData>.() -> Unit = {}

    init {
        customView.addView(firstChild)
        customView.addView(secondChild)
    }

    override fun renderer(component: Component) {
        super.renderer(component)
        // A new render replaces the children drawn before.
        firstChild.removeAllViews()
        secondChild.removeAllViews()
        // An empty or null children list yields null and
        // falls through to the else branch.
        val firstComponent = component.children?.firstOrNull()
        // A leading SEARCH_BAR takes firstChild and pushes the next child into secondChild.
        // Otherwise the first child goes into secondChild and firstChild is not rendered here.
        if (firstComponent?.componentType == NewVerticalsShopListTypes.SEARCH_BAR) {
            firstChild.rendererContainer(firstComponent, firstChildModifier)
            secondChild.rendererContainer(component.children?.getOrNull(1), secondChildModifierModifier)
        } else {
            secondChild.rendererContainer(firstComponent, secondChildModifierModifier)
        }
    }
}
