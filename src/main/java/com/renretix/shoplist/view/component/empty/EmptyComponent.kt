package com.renretix.shoplist.view.component.empty

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.databinding.AlchemistEmptyViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.reflect.KClass

/**
 * Shows an empty-state message whose button triggers the RETRY action.
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class EmptyComponent : BaseComponent<ComponentData>() {
    private val viewModel: EmptyComponentViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = object :
        ContentView<EmptyContent, AlchemistEmptyViewBinding>(
            container,
            layoutId = R.layout.alchemist_empty_view,
            bind = { message: EmptyContent ->
                imageEmptyShopList.setImageResource(message.iconType().resource)
                textMessageEmptyShopList.text = message.title()
                buttonActionEmptyShopList.text = message.buttonText()
            },
            attachToRoot = attachToRoot,
        ) {

        override val dataSource: KClass<EmptyContent> get() = EmptyContent::class

        // The component is only shown when its content is an empty-state message, so a
        // mismatched payload never renders stale text. The listener is reattached on every bind
        // so a click always reports the component currently bound, not one from an earlier bind.
        override fun bind(component: ComponentData) {
            super.bind(component)
            isVisible = component.content is EmptyContent
            layout {
                buttonActionEmptyShopList.setOnClickListener {
                    click(component)
                }
            }
        }
    }.apply {
        // Clicks only reach the event bus when the component data carries a RETRY action.
        setClick { viewModel.onClick(it) }
    }
}
