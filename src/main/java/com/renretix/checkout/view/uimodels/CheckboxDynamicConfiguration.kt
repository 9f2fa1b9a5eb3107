/*
 * Adapts a checkbox to the BaseDynamicComponent shape with type CHECKBOX, built from a Builder
 * through the same DSL as the other configurations and unchecked by default. Its view content
 * carries the label and the checked value in the second and third positions and is rebuilt on each
 * read.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.checkout.services.dtos.Action
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.services.dtos.DynamicViewContent
import com.renretix.checkout.utils.DynamicComponentTypeEnum
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.models.extensions.empty

class CheckboxDynamicConfiguration(
    val dynamicId: String,
    val label: String,
    val value: Boolean
) : BaseDynamicComponent(dynamicId, DynamicComponentTypeEnum.CHECKBOX) {

    class Builder {
        var dynamicId: String = String.empty()
        var label: String = String.empty()
        var value: Boolean = false
        fun build() = CheckboxDynamicConfiguration(dynamicId, label, value)
    }

    companion object {
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override val viewContent: DynamicViewContent
        get() = DynamicViewContent(null, this.label, value, null, null)
    /**
     * A checkbox declares no actions.
     */
    override val actions: List<Action>?
        get() = null
    override val children: List<DynamicComponent>?
        get() = null
}
