/*
 * A ComposeBDUI renderer that draws nothing: render ignores the model and default value and
 * returns Unit, whatever model type C is.
 */
package com.renretix.location_flows.bdui.delivery.compose.components.empty

import androidx.compose.runtime.Composable
import com.renretix.location_flows.bdui.delivery.compose.ComposeBDUI
import com.renretix.location_flows.bdui.domain.entities.FormComponentModel

class EmptyView<C : FormComponentModel> : ComposeBDUI<C>() {
    @Composable
    override fun render(
        model: C,
        defaultInitialValue: Any?
    ) = Unit
}
