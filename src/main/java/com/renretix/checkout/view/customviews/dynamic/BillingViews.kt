/*
 * Declares how billing DynamicView instances are created from a Context, and how a
 * DynamicComponent is turned into a button, checkbox or input-text configuration. A null
 * configuration means the component lacks a field that configuration needs.
 */
package com.renretix.checkout.view.customviews.dynamic

import android.content.Context
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.view.uimodels.ButtonDynamicConfiguration
import com.renretix.checkout.view.uimodels.CheckboxDynamicConfiguration
import com.renretix.checkout.view.uimodels.EditTextDynamicConfiguration

internal interface BillingViews {

    fun getBillingFormView(context: Context): DynamicView

    fun getBillingInputTextView(context: Context): DynamicView

    fun getBillingButtonView(context: Context): DynamicView

    fun getBillingCheckboxView(context: Context): DynamicView
    fun getCheckboxDynamicConfiguration(dynamicComponent: DynamicComponent): CheckboxDynamicConfiguration?

    fun getInputTextDynamicConfiguration(dynamicComponent: DynamicComponent): EditTextDynamicConfiguration?

    fun getButtonDynamicConfiguration(dynamicComponent: DynamicComponent): ButtonDynamicConfiguration?
}
