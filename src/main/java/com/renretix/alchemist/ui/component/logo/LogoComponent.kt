/*
 * Supplies a LogoView for this component and routes each click the view reports to handleClick on
 * a ButtonViewModel obtained through componentViewModel.
 */
package com.renretix.alchemist.ui.component.logo

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

class LogoComponent : BaseComponent<ComponentData>() {
    private val viewModel by componentViewModel<ButtonViewModel>()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return LogoView(container, attachToRoot).apply {
            // The lambda receives whatever the view passes to click, which for LogoView is the
            // ComponentData given to its latest bind.
            setClick { viewModel.handleClick(it) }
        }
    }
}
