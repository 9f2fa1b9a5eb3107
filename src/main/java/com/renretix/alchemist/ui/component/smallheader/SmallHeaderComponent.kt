/*
 * Builds a SmallHeaderView for the container and sends each header click to a component-scoped
 * ButtonViewModel, so the header uses the button's click handling instead of a view model of its
 * own.
 */
package com.renretix.alchemist.ui.component.smallheader

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

public class SmallHeaderComponent : BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return SmallHeaderView(container, attachToRoot).apply {
            // The lambda receives the data passed to click, which SmallHeaderView.bind sets to the
            // bound ComponentData.
            setClick {
                viewModel.handleClick(it)
            }
        }
    }
}
