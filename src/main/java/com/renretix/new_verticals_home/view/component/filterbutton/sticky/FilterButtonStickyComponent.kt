package com.renretix.new_verticals_home.view.component.filterbutton.sticky

import android.view.ViewGroup
import com.google.android.gms.internal.firebase_auth_api.m5_2
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.lifecycleBinder
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonViewModel
import di.AppKoinComponent
import org.koin.core.Koin

class FilterButtonStickyComponent : BaseComponent<ComponentData>() {
    private val koinHolder = KoinHolder()

    /**
     * The view model is resolved on first click, not at construction, so no Koin lookup happens
     * for components whose button is never tapped; NONE assumes access stays on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinHolder.getKoin().get<FilterSmallButtonViewModel> {
            m5_2.v(lifecycleBinder)
        }
    }

    override fun createView(container: ViewGroup): UIView {
        return FilterStickyButtonView(container).apply {
            setClick { viewModel.handleClick(it) }
        }
    }

    /**
     * Wraps the app-wide Koin instance so this component can resolve dependencies without itself
     * implementing AppKoinComponent.
     */
    private class KoinHolder : AppKoinComponent {
        override fun getKoin(): Koin = AppKoinComponent.koin()
    }
}
