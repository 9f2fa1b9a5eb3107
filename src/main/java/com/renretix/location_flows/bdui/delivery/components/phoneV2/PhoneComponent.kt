/*
 * Builds a phone field with a country prefix and wires a PhoneTextView to two view models. One is
 * the shared form view model; the other is a PhoneFieldFormViewModel fetched through a Hilt entry
 * point and initialised with this component's content. Text edits come back through onChange,
 * which reports validity, updates the field error and stores the text as PHONE_WITH_PREFIX. The
 * view's item-list callback is passed to openSelectionCountry on the form view model.
 */
package com.renretix.location_flows.bdui.delivery.components.phoneV2

import android.content.Context
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.viewmodels.PhoneFieldFormViewModel
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.di.hilt.BDUIHiltProviderToKoin
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.bdui.domain.entities.FormContent
import dagger.hilt.EntryPoints
import javax.inject.Inject

class PhoneComponent @Inject constructor(content: FormContent, viewModel: AddressFormViewModelBase) :
    FormUiComponent(content, viewModel),
    OnChangeInputText {

    private val viewModel = viewModel
    /**
     * Assigned only in create, so reading it before create throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneFieldFormViewModel: PhoneFieldFormViewModel

    override fun create(context: Context, delegate: FormUiComponentDelegate): UiView<FormContent>? {
        this.delegate = delegate
        // The context must reach a Hilt component for EntryPoints.get to succeed, and every call
        // to create fetches the view model and runs init again.
        phoneFieldFormViewModel = EntryPoints.get(context, BDUIHiltProviderToKoin::class.java).getPhoneFieldFormViewModel()
        phoneFieldFormViewModel.init(content)
        view = PhoneTextView(context, this, viewModel, phoneFieldFormViewModel) { itemList ->
            viewModel.openSelectionCountry(itemList)
        }

        return view
    }

    /**
     * The order matches the single-prefix phone component; only the component type passed to the
     * view model differs.
     */
    override fun onChange(text: String) {
        delegate?.onStatusChanged(isValid())
        view?.error(validateField())
        viewModel.changeValueByComponentType(FormComponentsType.PHONE_WITH_PREFIX, text)
    }
}
