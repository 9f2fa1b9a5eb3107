package com.renretix.new_verticals_home.view.component.empty

import android.view.ViewGroup
import com.google.android.gms.internal.firebase_auth_api.m5_2
import com.renretix.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentLifecycleOf
import com.renretix.alchemist.core.model.TypeOfAction
import emptybinding.EmptyViewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class EmptyComponent() : BaseComponent<ComponentData>() {

    /**
     * NONE is enough because the view model is only touched from the UI thread through the click
     * action.
     */
    private val viewModel: EmptyComponentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinProvider().getKoin().get<EmptyComponentViewModel>(parameters = { m5_2.v(componentLifecycleOf(this)) })
    }

    override fun getView(container: ViewGroup): UIView<ComponentData> {
        return object : ContentView<EmptyStateComponent, EmptyViewBinding>(
            container = container,
            layoutId = R.layout.alchemist_empty_view,
            handleUI = { component: ComponentData ->
                val data = component.metadata
                val visible = if (data is EmptyStateComponent) {
                    imageEmptyShopList.setImageResource(data.resolveIcon().resource)
                    emptyTitle.text = data.getMessage()
                    emptyButton.text = data.getButton()
                    true
                } else {
                    false
                }
                view.setVisible(visible)
            },
            attachToRoot = false
        ) {
            override fun bind(component: ComponentData) {
                super.bind(component)
                layout {
                    // The listener is set on every bind so the click dispatches the component
                    // currently bound.
                    emptyButton.setOnClickListener { dispatchClick(component) }
                }
            }

            override fun getDataSource(): KClass<EmptyStateComponent> = EmptyStateComponent::class
        }.apply {
            configure {
                // RETRY clicks are routed to the view model's handler.
                it.registerAction(TypeOfAction.RETRY, viewModel.onClick())
            }
        }
    }
}
