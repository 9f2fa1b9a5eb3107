/*
 * Supplies the icon, text and button label for the categories empty-state message. The icon is the
 * EMPTY key. The message and button label are read from string resources through the generator's
 * context on every access, and the description is always empty.
 */
package com.renretix.shoplist.utils

import com.renretix.alchemist.core.utils.AlchemistIcons
import com.renretix.models.extensions.empty
import com.renretix.shoplist.R
import com.renretix.shoplist.view.component.empty.MessageContent

class CategoriesEmptyMessageContent internal constructor(private val generator: CategoriesLocalComponentGenerator) : MessageContent {

    override val icon: String
        get() = AlchemistIcons.EMPTY.key

    override val message: String
        get() = generator.context.getString(R.string.shop_list_categories_error_message)

    override val description: String
        get() = String.empty()

    override val button: String
        get() = generator.context.getString(R.string.shoplist_action_retry)
}
