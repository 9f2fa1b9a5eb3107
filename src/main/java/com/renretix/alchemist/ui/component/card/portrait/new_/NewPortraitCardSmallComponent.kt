/*
 * Supplies the view for the small portrait card component: getView builds a NewPortraitCardView
 * and routes each of its clicks to the component-scoped PortraitCardViewModel's onClick.
 */
package com.renretix.alchemist.ui.component.card.portrait.new_

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel

public class NewPortraitCardSmallComponent : BaseComponent<ComponentData>() {

    private val viewModel: PortraitCardViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        NewPortraitCardView(container = container, attachToRoot = attachToRoot).apply {
            // The lambda reads viewModel only when a click arrives and passes on whatever value
            // setClick hands it.
            setClick { viewModel.onClick(it) }
        }
}
