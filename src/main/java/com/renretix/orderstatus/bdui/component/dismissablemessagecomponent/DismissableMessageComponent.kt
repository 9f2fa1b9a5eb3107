/*
 * Builds a dismissable message view and routes its close-button clicks to a view model. The view
 * model comes from Koin on first use, with the component's eventBus passed as a parameter. It is
 * then reused for every view this component creates. LazyThreadSafetyMode.NONE means its creation
 * is not synchronized, so it is only sound when accessed from one thread.
 */
package com.renretix.orderstatus.bdui.component.dismissablemessagecomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

@ExperimentalCoroutinesApi
@FlowPreview
class DismissableMessageComponent : BaseComponent<Component>() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous PeyaKoinComponent object exists only to reach getKoin() from inside this
        // class.
        object : PeyaKoinComponent {}.getKoin().get<DismissableMessageViewModel> { parametersOf(eventBus) }
    }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return DismissableMessageView(container, attachToRoot) { component ->
            viewModel.onViewClicked(component)
        }.apply { container.addView(this.root) }
    }
}
