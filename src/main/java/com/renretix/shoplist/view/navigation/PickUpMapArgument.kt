package com.renretix.shoplist.view.navigation

import android.os.Bundle

/**
 * Pick-up map arguments read from a [Bundle].
 *
 * Optional: deepLinkUrl (empty when missing)
 * */
data class PickUpMapArgument(private val bundle: Bundle) {
    /**
     * Missing or null values for this key and the next become an empty string rather than null.
     */
    val businessType: String = bundle.getString("extra_business_type") ?: ""
    val deepLinkUrl: String = bundle.getString("extra_deep_link") ?: ""
    /**
     * Bundle.getDouble returns 0.0 when the key is absent, so a missing coordinate reads as zero.
     */
    val latitude: Double = bundle.getDouble("extra_lat")
    val longitude: Double = bundle.getDouble("extra_lng")

    class PickUpMapArgumentBuilder(private val bundle: Bundle?) {
        private val item: PickUpMapArgument
        private val requiredArgs: MutableList<String> = mutableListOf()

        init {
            // Throws at construction, so a null bundle fails before any required keys can be set.
            if (bundle == null) throw ArgumentRequired("bundle is null")
            item = PickUpMapArgument(bundle)
        }

        fun build(): PickUpMapArgument {
            // at least one of the required keys has to be present in the bundle
            if (requiredArgs.isNotEmpty() && !(bundle?.keySet()?.any { requiredArgs.contains(it) } ?: false))
                throw ArgumentRequired("argument ${requiredArgs.joinToString()} required}")

            // Values were read once in init, so the copy reflects the bundle as it was then.
            return item.copy()
        }

        fun setRequiredArgs(required: List<String>) = apply {
            requiredArgs.clear()
            requiredArgs.addAll(required)
        }
    }

    /**
     * Extends Throwable directly, so catch blocks for Exception will not catch it.
     */
    class ArgumentRequired(message: String) : Throwable(message)

}
