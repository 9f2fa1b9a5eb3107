/*
 * Pairs a search bar view with click handling. getView supplies a SearchButtonViewV2. render lets
 * the base class bind the model first, then makes a tap on searchButtonContainer report that same
 * model to a ComponentEventViewModel. That view model comes from Koin, which receives the event
 * bus as a parameter.
 */
package com.renretix.home_bdui.view.customviews.search_bar

import android.view.View
import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.getEventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home_bdui.R

import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class SearchButtonComponentV2(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container,
    attachToRoot
) {

    /**
     * Resolved on the first click. NONE mode skips locking, which fits because click listeners run
     * on the main thread.
     */
    private val viewModel: ComponentEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        object : PeyaKoinComponent {}.getKoin().get { parametersOf(getEventBus()) }
    }
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SearchButtonViewV2(container, attachToRoot)
    }

    override fun render(model: Component) {
        super.render(model)
        // Setting the listener replaces any earlier one, so after each render the click reports
        // the latest model.
        view.root.findViewById<View>(R.id.searchButtonContainer).setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
