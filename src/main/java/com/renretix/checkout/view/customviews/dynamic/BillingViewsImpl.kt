/*
 * Creates each billing view type from a Context and maps DynamicComponent data into configuration
 * objects. Each configuration method reads the component's content and actions and checks that the
 * needed fields are present with the right runtime type. Only then does it fill a Builder and
 * return build(); otherwise it returns null.
 */
package com.renretix.checkout.view.customviews.dynamic

import android.content.Context
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.view.uimodels.ButtonDynamicConfiguration
import com.renretix.checkout.view.uimodels.CheckboxDynamicConfiguration
import com.renretix.checkout.view.uimodels.EditTextDynamicConfiguration
import com.renretix.models.extensions.empty

internal class BillingViewsImpl : BillingViews {

    override fun getBillingFormView(context: Context): DynamicView = FormDynamicView(context)

    override fun getBillingButtonView(context: Context): DynamicView = ButtonDynamicView(context)

    override fun getBillingCheckboxView(context: Context): DynamicView = CheckboxDynamicView(context)

    override fun getBillingInputTextView(context: Context): DynamicView = InputTextDynamicView(context)

    override fun getButtonDynamicConfiguration(dynamicComponent: DynamicComponent): ButtonDynamicConfiguration? {
        val title: String? = dynamicComponent.content.title
        // The url and the method come from separate searches, so they can come from different
        // actions. With actions [{url=null, method=POST}, {url=a, method=null}], url is a and
        // method is POST.
        val url: String? = dynamicComponent.actions?.find { action -> action.url != null }?.url
        val method: String = dynamicComponent.actions?.find { action -> action.method != null }?.method
            ?: String.empty()

        // A missing method falls back to String.empty() and does not block the result, but a
        // missing title or url gives null.
        return if (title != null && url != null) {
            ButtonDynamicConfiguration.Builder().run {
                this.dynamicId = dynamicComponent.id
                this.title = title
                this.url = url
                this.method = method
                // This return exits the whole function with the built configuration, not just the
                // run block.
                return build()
            }
        } else null
    }

    override fun getCheckboxDynamicConfiguration(dynamicComponent: DynamicComponent): CheckboxDynamicConfiguration? {
        val label: String? = dynamicComponent.content.label
        val value: Any? = dynamicComponent.content.value

        // The value must be a Boolean at runtime, so a String value such as "true" yields null.
        return if (label != null && value != null && value is Boolean) {
            CheckboxDynamicConfiguration.Builder().run {
                this.dynamicId = dynamicComponent.id
                this.label = label
                this.value = value
                return build()
            }
        } else null
    }

    override fun getInputTextDynamicConfiguration(dynamicComponent: DynamicComponent): EditTextDynamicConfiguration? {
        val placeholder: String? = dynamicComponent.content.placeholder
        val value: Any? = dynamicComponent.content.value
        val name: String? = dynamicComponent.content.name

        // The value must be a String here, so a Boolean or numeric value gives null. The
        // component's actions are passed through as they are, possibly null.
        return if (placeholder != null && value != null && value is String && name != null) {
            EditTextDynamicConfiguration.Builder().run {
                this.dynamicId = dynamicComponent.id
                this.placeholder = placeholder
                this.value = value
                this.name = name
                this.actions = dynamicComponent.actions
                return build()
            }
        } else null
    }
}
