/*
 * Shows an empty-state box with an icon, message and action button, built from a ComponentData
 * whose content is a MessageContent; for any other content the whole view is hidden. getView
 * builds a ContentView whose renderer fills the views. Its bind attaches the button listener for
 * each bound component, and clicks are passed on to the component's view model.
 */
package com.renretix.new_verticals_home.view.component.empty

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.databinding.AlchemistEmptyViewBinding
import com.renretix.baseui.extensions.setVisible
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.reflect.KClass

@ExperimentalCoroutinesApi
@FlowPreview
class EmptyComponent : BaseComponent<ComponentData>() {

    private val viewModel: EmptyComponentViewModel by componentViewModel()

    /**
     * The view model is resolved through componentViewModel, so the click handler below uses this
     * component's own instance.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return object : ContentView<MessageContent, AlchemistEmptyViewBinding>(
            container = container,
            layoutId = R.layout.alchemist_empty_view,
            renderer = { component: ComponentData ->
                // The view is only shown when the content is an empty-state message.
                val data = component.content
                val visible = if (data is MessageContent) {
                    imageEmptyShopList.setImageResource(data.alchemistIcon.resource)
                    textMessageEmptyShopList.text = data.message
                    buttonActionEmptyShopList.text = data.button
                    true
                } else {
                    false
                }
                root.setVisible(visible)
            },
            attachToRoot = attachToRoot,
        ) {
            override val dataSource: KClass<MessageContent> get() = MessageContent::class

            // The listener is set again on each bind, so a click carries the component that was
            // bound last rather than an earlier one.
            override fun bind(component: ComponentData) {
                super.bind(component)
                layout {
                    buttonActionEmptyShopList.setOnClickListener { click(component) }
                }
            }
        }.apply {
            // Every click raised through click(component) reaches the view model's onClick.
            setClick { viewModel.onClick(it) }
        }
    }
}
