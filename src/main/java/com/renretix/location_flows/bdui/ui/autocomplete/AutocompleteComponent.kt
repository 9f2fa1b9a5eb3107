/*
 * Connects an autocomplete address field to the form. create stores the delegate and builds an
 * AutocompleteView that calls back into this component on each text change. onChange then marks
 * the field's error state and reports the field's validity to the delegate.
 */
package com.renretix.location_flows.bdui.ui.autocomplete

import android.content.Context
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FormUiComponent
import com.renretix.location_flows.bdui.core.view.FormUiComponentDelegate
import com.renretix.location_flows.bdui.core.view.UiView
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.ui.InputTextChange

internal class AutocompleteComponent(
    content: FormContent,
    private val viewModel: AddressFormViewModelBase,
) : FormUiComponent(content, viewModel), InputTextChange {

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent> {
        this.setDelegate(delegate)
        this.setView(AutocompleteView(context, viewModel, this))

        return this.getView()!!
    }

    override fun onChange(text: String) {
        getView()?.error(validateField())

        getDelegate()?.onStatusChanged(isValid())
    }
}
