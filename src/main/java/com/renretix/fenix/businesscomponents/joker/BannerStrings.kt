/*
 * Holds a banner's three texts in an immutable data class, with a companion factory that returns
 * fixed sample texts for previews.
 */
package com.renretix.fenix.businesscomponents.joker

public data class BannerStrings(
    val title: String,
    val description: String,
    val buttonText: String
) {
    companion object {
        /** Sample texts for the design previews. */
        fun preview(): BannerStrings = BannerStrings(
            title = "Free delivery",
            description = "On your next order from these shops",
            buttonText = "See shops",
        )
    }
}
