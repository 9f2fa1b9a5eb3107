/*
 * Wraps a deep-link Uri and extracts its single product-list filter, channel or tags_id, from the
 * query string. A link carrying both is unsupported, and arg then yields a pair built from
 * String.empty().
 */
package com.renretix.productlist.navigation.arguments

import android.net.Uri

import com.renretix.models.extensions.empty

data class ProductListNavArg(
    val uri: Uri
) {
    /**
     * Computed once at construction from the uri, as is withTags.
     */
    private val withChannel = !channel.isNullOrEmpty()

    private val withTags = !tags.isNullOrEmpty()

    val url: String
        get() = uri.toString()

    fun isSupportedDeepLink(): Boolean = withSingleArgument()

    private val channel: String? get() = uri.getQueryParameter(CHANNEL)

    private val tags: String? get() = uri.getQueryParameter(TAGS)

    /**
     * Also true when neither parameter is present, so isSupportedDeepLink accepts a link with no
     * filter.
     */
    private fun withSingleArgument(): Boolean = !(withChannel && withTags)

    val arg: Pair<String, String>
        get() = when {
            withSingleArgument() && withChannel -> CHANNEL to channel.orEmpty()
            withSingleArgument() && withTags -> TAGS to tags.orEmpty()
            else -> String.empty() to String.empty()
        }

    companion object {
        const val CHANNEL = "channel"
        const val TAGS = "tags_id"
    }
}
