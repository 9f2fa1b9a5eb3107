/*
 * Supplies the icon, text and button label for the categories error message. It matches the empty
 * variant except for the ERROR icon key. Strings are read through the generator's context on every
 * access, and the description is always empty.
 */
package com.renretix.shoplist.utils

import com.renretix.alchemist.core.utils.AlchemistIcons
import com.renretix.models.extensions.empty
import com.renretix.shoplist.R
import com.renretix.shoplist.view.component.empty.MessageContent

class CategoriesErrorMessageContent internal constructor(private val generator: CategoriesLocalComponentGenerator) : MessageContent {

    override val icon: String
        get() = AlchemistIcons.ERROR.key

    override val message: String
        get() = generator.context.getString(R.string.shop_list_categories_error_message)

    override val description: String
        get() = String.empty()

    override val button: String
        get() = generator.context.getString(R.string.shoplist_action_retry)
}
