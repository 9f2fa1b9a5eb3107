/*
 * Creates the small card's view and sends taps and long presses to one handler. The handler checks
 * that the data holds card content, then passes it to the view model's selectItem.
 */
package com.renretix.new_verticals_home.view.component.card

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListFooterViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
public class AnimatedSmallCardComponent : BaseComponent<ComponentData>() {

    private val viewModel: ShopListFooterViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return AnimatedSmallCardView(
            container = container,
        ).also {
            it.setClick { data -> onCardClick(data) }
            // A long press is handled exactly like a tap.
            it.longClick = { data -> onCardClick(data) }
        }
    }

    private fun onCardClick(data: ComponentData?) {
        // Null data, or content that is not a SmallCardContent, ends the handler here without
        // calling the view model.
        val content = data?.content as? SmallCardContent ?: return
        when (content.isChecked) {
            true -> {
                viewModel.selectItem(data, true)
            }
            false -> {
                viewModel.selectItem(data, true)
            }
        }
    }
}
