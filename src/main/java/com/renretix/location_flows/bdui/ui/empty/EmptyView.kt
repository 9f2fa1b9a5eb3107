/*
 * Provides an inert field view that inflates a fixed layout and ignores rendering, validation
 * errors and value writes.
 */
package com.renretix.location_flows.bdui.ui.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FieldValidationState
import com.renretix.location_flows.bdui.core.view.UiView
import com.renretix.location_flows.databinding.LocationFlowAddressFieldEmptyBinding

class EmptyView<C : FormContent>(context: Context) : UiView<C>(context) {
    private lateinit var binding: LocationFlowAddressFieldEmptyBinding
    /**
     * Lazy because root is declared before the init block that assigns binding, so an eager
     * initializer would read the lateinit before it is set.
     */
    override val root: View by lazy { binding.root }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.location_flow_address_field_empty,
            this,
            false
        )
    }

    override fun render(model: C) {}

    override fun error(fieldValidationState: FieldValidationState) {

    }

    /**
     * Reads always return null and writes are dropped, so this field contributes no value to the
     * form.
     */
    override var value: Any?
        get() = null
        set(value) {}

}
