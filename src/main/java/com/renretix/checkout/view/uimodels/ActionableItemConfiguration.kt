/*
 * Describes a clickable item with texts, an enabled flag, a callback and a logo, built through a
 * DSL: build { } applies the block to a fresh Builder and constructs the item from its fields.
 */
package com.renretix.checkout.view.uimodels

import androidx.annotation.StringRes
import com.renretix.models.extensions.empty
import com.renretix.orderui.view.uimodels.ItemConfiguration

class ActionableItemConfiguration(
    @StringRes var title: Int,
    var subtitle: String?,
    @StringRes var actionText: Int,
    var isEnabled: Boolean,
    var action: () -> Unit,
    var logo: String?
) : ItemConfiguration() {

    class Builder {
        /**
         * An unset title or action text stays 0, which is not a valid string resource id.
         */
        var title: Int = 0
        var subtitle: String? = String.empty()
        var actionText: Int = 0
        var isEnabled: Boolean = false
        var action: () -> Unit = {}
        var logo: String = String.empty()
        fun build() = ActionableItemConfiguration(
            title,
            subtitle,
            actionText,
            isEnabled,
            action,
            logo
        )
    }

    companion object {
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
