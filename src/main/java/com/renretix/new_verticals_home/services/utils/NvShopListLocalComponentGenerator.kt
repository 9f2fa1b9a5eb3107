/*
 * Builds the fallback components for the ShopList itself, an error message and an empty-result
 * message, each assembled with LocalComponent.Builder inside apply and finished with build. Both
 * use the EMPTY type and carry one RETRY action. They differ in id, icon, message text and button
 * label.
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

class NvShopListLocalComponentGenerator(val context: Context) : LocalComponentGenerator {
    override fun generateErrorMessage(): Component = LocalComponent.Builder().apply {
        id("category_error_message")
        type(NewVerticalsShopListTypes.EMPTY)
        // The content lambda returns a MessageContent whose getters look up strings on each
        // access, not once when the component is built.
        content {
            object : MessageContent {
                override val icon: String get() = AlchemistIcons.ERROR.key
                override val message: String get() = context.getString(R.string.nv_shop_list_error_message)
                override val button: String get() = context.getString(R.string.nv_shoplist_action_retry)
                override val description: String get() = String.empty()
            }
        }
        actions(action(TypeOfAction.RETRY))
    }.build()
    /**
     * The empty state shows the zero-results message with the restore label on its button, and it
     * still attaches RETRY as its only action.
     */
    override fun generateEmptyMessage(): Component = LocalComponent.Builder().apply {
        id("shop_list_empty_message")
        type(NewVerticalsShopListTypes.EMPTY)
        content {
            object : MessageContent {
                override val icon: String get() = AlchemistIcons.EMPTY.key
                override val message: String get() = context.getString(R.string.nv_shop_list_zrp_error_message)
                override val button: String get() = context.getString(R.string.restore)
                override val description: String get() = String.empty()
            }
        }
        actions(
            action(TypeOfAction.RETRY)
        )
    }.build()
}
