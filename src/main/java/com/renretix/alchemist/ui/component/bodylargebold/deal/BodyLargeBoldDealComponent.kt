/*
 * Component that renders through BodyLargeBoldDealView and otherwise matches
 * BodyLargeBoldComponent.
 */
package com.renretix.alchemist.ui.component.bodylargebold.deal

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class BodyLargeBoldDealComponent : BaseComponent<Component>() {

    /**
     * Returns a new BodyLargeBoldDealView on each call, forwarding container and attachToRoot
     * exactly as given.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        BodyLargeBoldDealView(container, attachToRoot)
}
