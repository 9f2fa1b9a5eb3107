/*
 * Carries the text of a discount banner and parses it from a string-keyed map. A value of the
 * wrong type counts as absent, and any exception during parsing gives null.
 */
package com.renretix.shoplist.businesslogic.entities.banner

data class DiscountBanner(
    val show: Boolean,
    val title: String = "",
    val message: String = "",
    val discount: String = "",
) {
    companion object {

        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val DISCOUNT = "discount"
        private const val SHOW_BANNER = "showBanner"

        @JvmStatic
        fun parse(data: Map<String, Any>): DiscountBanner? = try {
            val title = (data[TITLE] as? String)
            val message = (data[MESSAGE] as? String)
            val discount = data[DISCOUNT] as? String
            val show = data[SHOW_BANNER] as? Boolean ?: false

            // Title must be non-blank, while message and discount need only be non-empty, so a
            // whitespace-only message passes. Any failed check returns null instead of a hidden
            // banner, so a parsed banner always has show set to true.
            if ( show && !title.isNullOrBlank() && !message.isNullOrEmpty() && !discount.isNullOrEmpty() ) {
                DiscountBanner(
                    show = show,
                    title = title,
                    message = message,
                    discount = discount
                )
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }

    }

}
