/*
 * Reads shop-list navigation values from an Intent's string extras; the Builder wraps a non-null
 * Intent, optionally checks required extra keys, then returns a copy.
 */
package com.renretix.new_verticals_home.view.navigation

import android.content.Intent

data class ShopListArguments(val intent: Intent) {
    val businessType = intent.getStringExtra("extra_business_type").orEmpty()

    /**
     * A missing or non-numeric category extra yields null.
     */
    val categoryId = intent.getStringExtra("extra_category")?.toLongOrNull()

    val filtersQuery = intent.getStringExtra("extra_filter_params")

    val commandId = intent.getStringExtra("extra_command_param")

    /**
     * Only a case-insensitive "true" gives true; null or any other text gives false.
     */
    private val refresh = intent.getStringExtra("extra_refresh").toBoolean()

    val keyword = intent.getStringExtra("extra_search_keyword")

    val hash = intent.getStringExtra("extra_search_hash")

    class ShopListArgumentsRequired(message: String) : Throwable(message)

    class Builder(intent: Intent?) {
        private val arguments: ShopListArguments
        private val argumentsRequired = mutableListOf<String>()

        fun build(): ShopListArguments {
            var hasRequiredArgument = false
            // Succeeds when at least one listed key is present in the extras, not all of them;
            // return@forEach only skips to the next key.
            argumentsRequired.forEach { argumentRequired ->
                if (arguments.intent.extras?.containsKey(argumentRequired) == true) {
                    hasRequiredArgument = true
                    return@forEach
                }
            }
            // An empty required list disables the check entirely.
            if (argumentsRequired.any() && !hasRequiredArgument) {
                throw ShopListArgumentsRequired("${argumentsRequired.joinToString()} required")
            }

            return arguments.copy()
        }

        // Replaces, rather than appends to, any earlier list.
        fun requireArguments(arguments: List<String>) {
            argumentsRequired.run {
                clear()
                addAll(arguments)
            }
        }

        init {
            arguments = intent?.let {
                ShopListArguments(it)
            } ?: throw ShopListArgumentsRequired("intent param is null")
        }
    }
}
