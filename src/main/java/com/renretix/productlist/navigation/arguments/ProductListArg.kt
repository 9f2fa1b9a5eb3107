/*
 * Reads the product-list screen's arguments from a Bundle. Its Builder rejects a null bundle and,
 * optionally, a bundle missing required extras. Values are read once, when the item is created in
 * init, and build returns a copy of that snapshot.
 */
package com.renretix.productlist.navigation.arguments

import android.os.Bundle

import com.renretix.productlist.view.exception.ArgumentRequired
import com.renretix.productlist.view.extensions.hasExtraRequired

data class ProductListArg(
    private val bundle: Bundle
) {
    /**
     * -1 marks a missing id, while origin and deepLink are never null.
     */
    val id = bundle.getLong(EXT_ID, -1)
    val tags = bundle.getString(EXT_TAGS)
    val channel = bundle.getString(EXT_CHANNEL)
    val origin = bundle.getString(EXT_ORIGIN).orEmpty()
    val deepLink = bundle.getString(EXT_DEEP_LINK).orEmpty()

    /**
     * True when either tags or channel holds a non-empty value.
     */
    val fromDeepLink: Boolean
        get() = !tags.isNullOrEmpty() || !channel.isNullOrEmpty()

    class Builder(private val bundle: Bundle?) {

        private val requiredArgs = mutableListOf<String>()
        private val item: ProductListArg

        init {
            if (bundle == null) {
                throw ArgumentRequired("bundle is null")
            }

            item = ProductListArg(bundle)
        }

        // Replaces any earlier required list instead of appending to it.
        fun setRequiredArgument(required: List<String>) = apply {
            requiredArgs.run {
                clear()
                addAll(required)
            }
        }

        fun build(): ProductListArg {
            // An empty required list skips the bundle check. Otherwise hasExtraRequired decides,
            // and a failure throws ArgumentRequired listing all required keys.
            if (requiredArgs.isEmpty()) {
                return item.copy()
            } else if (bundle?.hasExtraRequired(requiredArgs) == true) {
                return item.copy()
            } else {
                throw ArgumentRequired("argument ${requiredArgs.joinToString()} required}")
            }
        }
    }
}
