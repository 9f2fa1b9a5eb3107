/*
 * Binds a phone text field to the address form. The view reports each edit back through onChange,
 * which refreshes the validity status and error display and then stores the text in the view model
 * as the PHONE value.
 */
package com.renretix.location_flows.bdui.ui.phone

import android.content.Context

import com.renretix.location_flows.bdui.core.FormComponentsType
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FormUiComponent
import com.renretix.location_flows.bdui.core.view.FormUiComponentDelegate
import com.renretix.location_flows.bdui.core.view.UiView
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.ui.InputTextChange

internal class PhoneComponent(
    content: FormContent,
    private val viewModel: AddressFormViewModelBase
) : FormUiComponent(content, viewModel), InputTextChange {

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent> {
        // The delegate is stored before the view is built so that onChange can reach it. Until
        // create runs, delegate is null and status reports are skipped.
        this.delegate = delegate
        view = PhoneInputTextView(context, this)
        return this.view!!
    }

    override fun onChange(text: String) {
        delegate?.onStatusChanged(isValid())
        view?.error(validateField())
        viewModel.changeValueByComponentType(
            type = FormComponentsType.PHONE,
            value = text
        )
    }

}
