/*
 * Builds a phone input field and reacts to its edits. PhoneInputTextView calls onChange on every
 * text change; onChange then reports validity to the delegate, shows or clears the field error,
 * and passes the text to the view model as the PHONE value. create must run first so that delegate
 * and view are set; before that, the null-checked calls skip those updates.
 */
package com.renretix.location_flows.bdui.delivery.components.phone

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.bdui.domain.entities.FormContent

class PhoneComponent(content: FormContent, viewModel: AddressFormViewModelBase) :
    FormUiComponent(content, viewModel),
    OnChangeInputText {

    /**
     * The constructor's view model is kept as a private property because onChange still needs it
     * after construction.
     */
    private val viewModel = viewModel

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>? {
        this.delegate = delegate
        view = PhoneInputTextView(context, this)
        return view
    }

    override fun onChange(text: String) {
        delegate?.onStatusChanged(isValid())
        view?.error(validateField())
        viewModel.changeValueByComponentType(FormComponentsType.PHONE, text)
    }
}
