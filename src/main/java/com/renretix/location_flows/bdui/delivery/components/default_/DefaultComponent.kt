/*
 * Builds a plain text address field around DefaultInputTextView. Each edit reports validity to the
 * delegate and shows the validation error on the view. It then writes the text into the view model
 * under the field's component type.
 */
package com.renretix.location_flows.bdui.delivery.components.default_

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.bdui.domain.entities.FormContent

class DefaultComponent(
    content: FormContent,
    private val viewModel: AddressFormViewModelBase
) : FormUiComponent(content, viewModel), OnChangeInputText {

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>? {
        this.delegate = delegate
        view = DefaultInputTextView<FormContent>(context, this)
        return view
    }

    override fun onChange(text: String) {
        delegate?.onStatusChanged(isValid())
        view?.error(validateField())
        // content.inputType must exactly match a FormComponentsType constant name, because valueOf
        // throws IllegalArgumentException for any other string.
        viewModel.changeValueByComponentType(FormComponentsType.valueOf(content.inputType), text)
    }
}
