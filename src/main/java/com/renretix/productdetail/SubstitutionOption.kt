/*
 * Substitution choices, each pairing a string id with the text resource shown for it; getById maps
 * an id back to its choice and falls back to NONE for null or unknown ids.
 */
package com.renretix.productdetail

import androidx.annotation.StringRes
import com.renretix.R

enum class SubstitutionOption(
    val id: String,
    @StringRes val textResource: Int,
) {
    DELETE_PRODUCT("delete_product", R.string.substitution_option_delete),
    REPLACE_PRODUCT("replace_product", R.string.substitution_option_replace),
    CONTACT("contact", R.string.substitution_option_contact),
    NONE("", R.string.substitution_option_none)
    ;

    companion object {
        @JvmStatic
        fun getById(id: String?): SubstitutionOption {
            return values().find { it.id == id } ?: NONE
        }
    }

}
