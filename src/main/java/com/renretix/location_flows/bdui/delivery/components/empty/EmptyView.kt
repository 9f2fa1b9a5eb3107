/*
 * Inflates the empty address-field layout and exposes it as the view's root, while ignoring every
 * model, value and validation state. The view therefore shows only what that layout itself
 * contains.
 */
package com.renretix.location_flows.bdui.delivery.components.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.delivery.views.FieldValidationState
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.databinding.LocationFlowAddressFieldEmptyBinding

class EmptyView<C : FormContent>(context: Context) : UiView<C>(context) {

    /**
     * Inflated with attachToRoot set to false, so the layout is not added as a child of this view;
     * callers reach it through root.
     */
    private var binding : LocationFlowAddressFieldEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.location_flow_address_field_empty, this, false)

    private val rootDelegate by lazy { binding.root }

    override val root: View get() = rootDelegate

    override fun render(model: C) {}

    /**
     * Always reads as null and discards anything written, so the field contributes no value to the
     * form.
     */
    override var value: Any?
        get() = null
        set(newValue) {}

    override fun error(fieldValidationState: FieldValidationState) {}

}
