/*
 * Supplies the fallback form component for content that no other component handles: creating it
 * yields an EmptyView, which shows a fixed layout and takes no input.
 */
package com.renretix.location_flows.bdui.ui.empty

import android.content.Context

import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FormUiComponent
import com.renretix.location_flows.bdui.core.view.FormUiComponentDelegate
import com.renretix.location_flows.bdui.core.view.UiView
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase

internal class EmptyComponent(
    content: FormContent,
    viewModel: AddressFormViewModelBase
) : FormUiComponent(content, viewModel) {

    /**
     * The delegate is not stored here, so this component never reports status changes.
     */
    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent> {
        view = EmptyView(context)
        return view!!
    }

}
