/*
 * Builds the two fallback components for the filters section, one for an error and one for an
 * empty result, each configured with LocalComponent.Builder inside apply and then built. Both use
 * the EMPTY type, a MessageContent object for icon and text, and one RETRY action. They differ
 * only in id and icon and share the same message and button strings.
 */
package com.renretix.new_verticals_home.services.utils

import android.content.Context

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.core.factory.action
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.utils.AlchemistIcons
import com.renretix.models.extensions.empty
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.view.component.empty.MessageContent

/**
 * The context is used only to resolve string resources. Because the content properties are
 * getters, every read of message or button calls getString again instead of keeping the text from
 * build time.
 */
class NvFiltersLocalComponentGenerator(val context: Context) : LocalComponentGenerator {
    override fun generateErrorMessage(): Component = LocalComponent.Builder().apply {
        id("filter_error_message")
        type(NewVerticalsShopListTypes.EMPTY)
        content {
            object : MessageContent {
                override val icon: String get() = AlchemistIcons.ERROR.key
                override val message: String get() = context.getString(R.string.nv_shop_list_filters_error_message)
                override val button: String get() = context.getString(R.string.nv_shoplist_action_retry)
                override val description: String get() = String.empty()
            }
        }
        actions(action(TypeOfAction.RETRY))
    }.build()
    override fun generateEmptyMessage(): Component = LocalComponent.Builder().apply {
        id("filter_empty_message")
        type(NewVerticalsShopListTypes.EMPTY)
        content {
            object : MessageContent {
                override val icon: String get() = AlchemistIcons.EMPTY.key
                override val message: String get() = context.getString(R.string.nv_shop_list_filters_error_message)
                override val button: String get() = context.getString(R.string.nv_shoplist_action_retry)
                override val description: String get() = String.empty()
            }
        }
        actions(action(TypeOfAction.RETRY))
    }.build()
}
