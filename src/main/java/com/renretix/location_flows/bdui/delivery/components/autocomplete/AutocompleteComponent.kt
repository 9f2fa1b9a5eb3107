/*
 * Builds the autocomplete address field. create stores the delegate and builds an AutocompleteView
 * that uses this component as its text listener. Each text change then re-validates the field,
 * shows the result on the view and reports validity to the delegate.
 */
package com.renretix.location_flows.bdui.delivery.components.autocomplete

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.domain.entities.FormContent

class AutocompleteComponent(
    content: FormContent,
    private val viewModel: AddressFormViewModelBase
) : FormUiComponent(content, viewModel), OnChangeInputText {

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>? {
        this.delegate = delegate
        view = AutocompleteView(context, viewModel, this)
        return view
    }

    /**
     * The error is shown before validity is reported, and the text is not written to the view
     * model here.
     */
    override fun onChange(text: String) {
        view?.error(validateField())
        delegate?.onStatusChanged(isValid())
    }
}
