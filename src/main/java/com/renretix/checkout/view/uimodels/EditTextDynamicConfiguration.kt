/*
 * Models a single INPUT_TEXT dynamic component, usually created through the companion build block,
 * which fills a mutable Builder and passes it to a private constructor that copies every field
 * across.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.checkout.services.dtos.Action
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.services.dtos.DynamicViewContent
import com.renretix.checkout.utils.DynamicComponentTypeEnum
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.models.extensions.empty

class EditTextDynamicConfiguration(
    val dynamicId: String,
    val placeholder: String,
    val value: String,
    val name: String,
    override val actions: List<Action>?
) : BaseDynamicComponent(dynamicId, DynamicComponentTypeEnum.INPUT_TEXT) {

    /**
     * Computed on each read, so every access creates a new DynamicViewContent; only the last three
     * positions carry data (value, name, placeholder), and the first two are null.
     */
    override val viewContent: DynamicViewContent
        get() {
            return DynamicViewContent(null, null, value, name, placeholder)
        }

    /**
     * Always null, because a text input has no nested components.
     */
    override val children: List<DynamicComponent>?
        get() = null

    private constructor(builder: Builder) : this(
        dynamicId = builder.dynamicId,
        placeholder = builder.placeholder,
        value = builder.value,
        name = builder.name,
        actions = builder.actions
    )

    class Builder {
        var dynamicId: String = String.empty()
        var placeholder: String = String.empty()
        var value: String = String.empty()
        var name: String = String.empty()
        var actions: List<Action>? = listOf()
        fun build() = EditTextDynamicConfiguration(this)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
