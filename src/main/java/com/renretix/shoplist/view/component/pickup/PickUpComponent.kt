package com.renretix.shoplist.view.component.pickup

import android.view.ViewGroup
import com.renretix.alchemist.bus.BusEvent2
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.model.TypeOfAction

/**
 * Turns a map request on the pickup card into a deep-link event on the bus.
 */
internal class PickUpComponent : BaseComponent<ComponentData>() {

    private val viewModel: PickUpViewModel by componentViewModel()

    override fun createView(container: ViewGroup): UIView<ComponentData> =
        PickUpView(container).apply {
            // Components without a NAVIGATE action ignore the click and send no event.
            setClick { component ->
                component.getAction(TypeOfAction.NAVIGATE)?.let { action ->
                    viewModel.sendEvent(
                        BusEvent2.DeepLinkEvent(
                            deepLink = action.deeplink,
                        ),
                    )
                }
            }
        }
}
