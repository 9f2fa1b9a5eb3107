/*
 * Reads the shop list's navigation extras from an Intent into typed properties. The Builder can
 * require extra keys to be present before build() hands back a copy.
 */
package com.renretix.shoplist.view.navigation

import android.content.Intent
import android.os.Bundle

/**
 * Each property is read once, when the object is created. Later changes to the intent's extras are
 * not reflected in these properties.
 */
data class ShopListArguments(
    val intent: Intent
) {

    /**
     * A missing extra becomes an empty string, not null.
     */
    val businessType: String = intent.getStringExtra("extra_business_type").orEmpty()
    /**
     * Null when the extra is missing or not a number. For example, "12" gives 12 and "abc" gives
     * null.
     */
    val categoryId: Long? = intent.getStringExtra("extra_category")?.toLongOrNull()
    val filtersQuery: String? = intent.getStringExtra("extra_filter_params")
    val commandId: String? = intent.getStringExtra("extra_command_param")
    /**
     * True only for the text "true" in any letter case. A missing or different value gives false.
     */
    val refresh: Boolean = intent.getStringExtra("extra_refresh").toBoolean()
    val keyword: String? = intent.getStringExtra("extra_search_keyword")
    val hash: String? = intent.getStringExtra("extra_search_hash")

    class Builder @Throws(ShopListArgumentsRequired::class) constructor(intent: Intent?) {
        private val argumentsRequired: MutableList<String> = mutableListOf()
        private val arguments: ShopListArguments

        init {
            if (intent == null) throw ShopListArgumentsRequired("intent param is null")
            arguments = ShopListArguments(intent)
        }

        @Throws(ShopListArgumentsRequired::class)
        fun build(): ShopListArguments {
            // True if at least one required key is present. With no extras bundle, the fallback
            // empty Bundle always answers false.
            val isArg = argumentsRequired.any {
                arguments.intent.extras?.containsKey(it) ?: Bundle().containsKey(
                    it
                )
            }
            // Fails only when keys are required and none of them is found. One present key is
            // enough.
            if (argumentsRequired.isNotEmpty() && !isArg) {
                throw ShopListArgumentsRequired("${argumentsRequired.joinToString()} required")
            }
            // copy() is a shallow copy, so the returned object shares the same Intent instance.
            return arguments.copy()
        }

        fun setArgumentRequired(vararg arguments: String): Builder {
            // Each call replaces the required keys set by an earlier call rather than adding to
            // them.
            argumentsRequired.clear()
            argumentsRequired.addAll(arguments.toList())
            return this
        }

        fun setArgumentRequired(arguments: List<String>): Builder {
            argumentsRequired.clear()
            argumentsRequired.addAll(arguments.toList())
            return this
        }
    }

    class ShopListArgumentsRequired(message: String) : Throwable(message)
}
