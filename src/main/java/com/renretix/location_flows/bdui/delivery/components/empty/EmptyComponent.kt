/*
 * Supplies a form component whose view is an EmptyView, giving a form content entry a stand-alone
 * view that renders nothing and holds no value.
 */
package com.renretix.location_flows.bdui.delivery.components.empty

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.domain.entities.FormContent

class EmptyComponent(content: FormContent, viewModel: AddressFormViewModelBase) : FormUiComponent(content, viewModel) {

    /**
     * The view is stored in the inherited view field before it is returned, but the delegate is
     * not kept, so this component never reports status changes.
     */
    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>? {
        view = EmptyView<FormContent>(context)
        return view
    }
}
