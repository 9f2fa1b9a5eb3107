/*
 * Models a FORM dynamic component that carries a title, nested child components and actions; the
 * companion build block configures a Builder, and a private constructor copies its values field by
 * field.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.checkout.services.dtos.Action
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.services.dtos.DynamicViewContent
import com.renretix.checkout.utils.DynamicComponentTypeEnum
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.models.extensions.empty

class FormDynamicConfiguration(
    val dynamicId: String,
    val title: String,
    override val children: List<DynamicComponent>?,
    override val actions: List<Action>?
) : BaseDynamicComponent(dynamicId, DynamicComponentTypeEnum.FORM) {

    /**
     * Rebuilt on every read; only the title is passed, in the first position, and the other four
     * slots are null.
     */
    override val viewContent: DynamicViewContent
        get() {
            return DynamicViewContent(title, null, null, null, null)
        }

    private constructor(builder: Builder) : this(
        dynamicId = builder.dynamicId,
        title = builder.title,
        children = builder.children,
        actions = builder.actions
    )

    class Builder {
        var dynamicId: String = String.empty()
        var title: String = String.empty()
        // Defaults to an empty list rather than null when the block leaves it unset.
        var children: List<DynamicComponent>? = listOf()
        var actions: List<Action>? = listOf()
        fun build() = FormDynamicConfiguration(this)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
