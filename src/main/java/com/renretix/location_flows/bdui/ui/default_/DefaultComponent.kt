/*
 * Backs a plain text address field by wiring a DefaultInputTextView to this component. On each
 * text change it reports validity to the delegate and shows the validation state on the view. It
 * then stores the text in the view model under the component type named by the content's
 * inputType.
 */
package com.renretix.location_flows.bdui.ui.default_

import android.content.Context
import com.renretix.location_flows.bdui.core.FormComponentsType
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FormUiComponent
import com.renretix.location_flows.bdui.core.view.FormUiComponentDelegate
import com.renretix.location_flows.bdui.core.view.UiView
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.ui.InputTextChange

internal class DefaultComponent(
    content: FormContent,
    private val viewModel: AddressFormViewModelBase,
) : FormUiComponent(content, viewModel), InputTextChange {

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent> {
        this.setDelegate(delegate)
        this.setView(DefaultInputTextView<FormContent>(context, this))

        return this.getView()!!
    }

    override fun onChange(text: String) {
        getDelegate()?.onStatusChanged(isValid())

        getView()?.error(validateField())
        // valueOf needs inputType to match a FormComponentsType constant name exactly, otherwise
        // it throws IllegalArgumentException.
        viewModel.changeValueByComponentType(
            formComponentType = FormComponentsType.valueOf(getContent().inputType),
            value = text
        )
    }
}
