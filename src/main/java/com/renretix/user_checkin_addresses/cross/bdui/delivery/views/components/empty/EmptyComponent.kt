/*
 * Supplies a form component that draws no UI at all. It only hands its entity and view model to
 * FormComponent, so the entity can sit among the other components while the screen stays
 * unchanged.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.empty

import androidx.compose.runtime.Composable
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

internal class EmptyComponent(
    entity: ComponentEntity,
    model: BaseFormAddressViewModel
) : FormComponent(entity, model) {

    // Renders nothing.
    @Composable
    override fun render(validation: ComponentValidator) {
    }
}
