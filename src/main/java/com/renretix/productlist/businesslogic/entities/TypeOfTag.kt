/*
 * Tag kinds keyed by string, with lookup from a tag string.
 */
package com.renretix.productlist.businesslogic.entities

enum class TypeOfTag(val tag: String?) {
    DEFAULT(null),
    FREE_SHIPPING(tag = "free_shipping"),
    DISCOUNT(tag = "discount");

    companion object {
        /**
         * An unmatched string falls back to DEFAULT, whose null tag never equals the input.
         */
        fun from(tag: String): TypeOfTag = enumValues<TypeOfTag>().find { it.tag == tag } ?: DEFAULT
    }
}
