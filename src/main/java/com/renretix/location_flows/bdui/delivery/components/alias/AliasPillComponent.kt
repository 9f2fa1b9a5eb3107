/*
 * Builds the alias pill view for an address form and passes text changes from that view into the
 * form view model, reporting the component's validity to the delegate on every change.
 */
package com.renretix.location_flows.bdui.delivery.components.alias

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.viewmodels.AliasPillsViewModel
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.di.hilt.BDUIHiltProviderToKoin
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.bdui.domain.entities.FormContent
import dagger.hilt.EntryPoints

class AliasPillComponent(
    content: FormContent,
    private val viewModel: AddressFormViewModelBase
) : FormUiComponent(content, viewModel), OnChangeInputText {

    /**
     * Set only in create, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var aliasPillsViewModel: AliasPillsViewModel

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>? {
        this.delegate = delegate

        // The pills view model comes from the Hilt entry point on the given context, not from the
        // constructor.
        val hiltEntryPoint = EntryPoints.get(context, BDUIHiltProviderToKoin::class.java)
        aliasPillsViewModel = hiltEntryPoint.getAliasPillsViewModel()

        // This component is passed as the OnChangeInputText listener, so the view's text changes
        // reach onChange.
        view = AliasPillView(
            context,
            aliasPillsViewModel,
            this
        )
        return view
    }

    override fun onChange(text: String) {
        delegate?.onStatusChanged(isValid())
        // valueOf throws IllegalArgumentException when content.inputType names no
        // FormComponentsType constant.
        viewModel.changeValueByComponentType(FormComponentsType.valueOf(content.inputType), text)
    }
}
