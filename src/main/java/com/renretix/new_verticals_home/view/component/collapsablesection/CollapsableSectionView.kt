package com.renretix.new_verticals_home.view.component.collapsablesection

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.view.utils.renderContainer
import databinding.NvCollapsableSectionShoplistBinding
import kotlin.reflect.KClass

public class CollapsableSectionView(
    container: ViewGroup,
    async: Boolean,
) : ContentView<CardContent, NvCollapsableSectionShoplistBinding>(
    container = container,
    layoutInflater = R.layout.nv_collapsable_section_shoplist,
    async = async,
) {

    /**
     * Both modifiers default to no-ops, so child containers render without extra setup.
     */
    public val firstChildModifier: UIView<ComponentData>.() -> Unit = {}
    public val secondChildModifierModifier: UIView<ComponentData>.() -> Unit = {}

    override val dataSource: KClass<CardContent>
        get() = CardContent::class

    override fun renderer(component: ComponentData) {
        super.renderer(component)
        layout {
            // first() throws on an empty but non-null children list. A null list yields null and
            // falls through to the else branch.
            val firstComponent = component.children?.first()
            // A leading SEARCH_BAR takes firstChild and pushes the next child into secondChild.
            // Otherwise the first child goes into secondChild and firstChild is not rendered here.
            if (firstComponent?.getType() == NewVerticalsShopListTypes.SEARCH_BAR) {
                firstChild.renderContainer(
                    component = firstComponent,
                    buildInContainerBlock = firstChildModifier,
                )
                secondChild.renderContainer(
                    component = component.children?.getOrNull(1),
                    buildInContainerBlock = secondChildModifierModifier,
                )
            } else {
                secondChild.renderContainer(
                    component = firstComponent,
                    buildInContainerBlock = secondChildModifierModifier,
                )
            }
        }
    }
}
