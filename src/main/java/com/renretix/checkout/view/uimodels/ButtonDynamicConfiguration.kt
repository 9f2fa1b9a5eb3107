/*
 * Adapts a button to the BaseDynamicComponent shape with type BUTTON, built through a DSL that
 * applies a block to a Builder whose fields default to empty strings. Its overridden getters build
 * new objects on each read: the title goes into DynamicViewContent, and the method and url go into
 * a single Action.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.checkout.services.dtos.Action
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.services.dtos.DynamicViewContent
import com.renretix.checkout.utils.DynamicComponentTypeEnum
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.models.extensions.empty

class ButtonDynamicConfiguration(
    val dynamicId: String,
    val title: String,
    val url: String,
    val method: String
) : BaseDynamicComponent(dynamicId, DynamicComponentTypeEnum.BUTTON) {

    class Builder {
        var dynamicId: String = String.empty()
        var title: String = String.empty()
        var url: String = String.empty()
        var method: String = String.empty()
        fun build() = ButtonDynamicConfiguration(dynamicId, title, url, method)
    }

    companion object {
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override val viewContent: DynamicViewContent
        get() = DynamicViewContent(null, null, this.title, null, null)
    override val actions: List<Action>?
        get() = listOf(Action(null, null, this.method, null, null, this.url))
    /**
     * A button has no child components.
     */
    override val children: List<DynamicComponent>?
        get() = null
}
