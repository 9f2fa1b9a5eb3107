/*
 * Builds the two local message components a shop list shows when it has nothing to list: an empty
 * state and an error state. Each method fills a LocalComponent builder with an id, the EMPTY type,
 * an anonymous MessageContent and a single RETRY action, then builds it. The content's properties
 * are getters, so the Context strings are read each time a property is accessed, not once at build
 * time.
 */
package com.renretix.shoplist.utils

import android.content.Context
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.core.factory.action
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.utils.AlchemistIcons
import com.renretix.models.extensions.empty
import com.renretix.shoplist.R
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.view.component.empty.MessageContent

internal class ShopListLocalComponentGenerator(
    private val context: Context,
) : LocalComponentGenerator {

    override fun generateEmptyMessage(): Component = LocalComponent.Builder().apply {
        id(EMPTY_STATE_COMPONENT_ID)
        // The error component below uses this same EMPTY type, so the two components differ only
        // in id, icon and string resources.
        type(ShopListTypes.EMPTY)
        content {
            object : MessageContent {
                override val icon: String
                    get() = AlchemistIcons.EMPTY.key
                override val message: String
                    get() = context.getString(R.string.shop_list_zrp_error_message)
                override val button: String
                    get() = context.getString(R.string.restore)
                override val description: String
                    get() = String.empty()
            }
        }
        // The button text comes from R.string.restore, but the attached action is still RETRY.
        actions(action(TypeOfAction.RETRY))
    }.build()

    override fun generateErrorMessage(): Component = LocalComponent.Builder().apply {
        // Unlike the empty state, this id is an inline literal rather than a companion constant.
        id("category_error_message")
        type(ShopListTypes.EMPTY)
        content {
            object : MessageContent {
                override val icon: String
                    get() = AlchemistIcons.ERROR.key
                override val message: String
                    get() = context.getString(R.string.shop_list_error_message)
                override val button: String
                    get() = context.getString(R.string.shoplist_action_retry)
                override val description: String
                    get() = String.empty()
            }
        }
        actions(action(TypeOfAction.RETRY))
    }.build()

    private companion object {
        const val EMPTY_STATE_COMPONENT_ID = "shop_list_empty_message"
    }
}
