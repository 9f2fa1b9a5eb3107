package com.renretix.shoplist.view.component.empty

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.model.TypeOfAction
import databinding.EmptyViewBinding
import textutils.toDisplayText
import kotlin.reflect.KClass

/**
 * Shows an empty-state message whose button triggers the RETRY action.
 */
internal class EmptyComponent : BaseComponent<ComponentData>() {
    private val viewModel: EmptyComponentViewModel by componentViewModel()

    /**
     * The bind block hides the whole component when the content is not EmptyContent, so a
     * mismatched payload never renders stale text.
     */
    override fun createView(container: ViewGroup): UIView<ComponentData> = object :
        ContentView<EmptyContent, EmptyViewBinding>(
            container,
            layout = R.layout.alchemist_empty_view,
            bindBlock = { component: ComponentData ->
                // The component is only shown when its content is an empty-state message
                this@EmptyComponent.visibilityState().setVisible(
                    (component.content as? EmptyContent)?.let { message ->
                        imageEmptyShopList.setImageResource(message.iconType().resource)
                        title.text = message.title()
                        button.text = message.buttonText().toDisplayText()
                        true
                    } ?: false
                )
            }) {

        // The listener is reattached on every bind so a click always reports the component
        // currently bound, not one from an earlier bind.
        override fun bind(component: ComponentData) {
            super.bind(component)
            layout {
                button.setOnClickListener {
                    click(component)
                }
            }
        }

        override fun getDataSource(): KClass<EmptyContent> {
            return EmptyContent::class
        }

    }.apply {
        // Clicks only reach the view model when the component data carries a RETRY action.
        setClick {
            it.setAction(TypeOfAction.RETRY, viewModel::onClick)
        }
    }
}
