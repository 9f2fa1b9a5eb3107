/*
 * Turns a product's chosen option groups into one comma-separated line of option names, flattened
 * across all groups. Repeated names are merged with a count in order of first appearance, so
 * Cheese, Cheese, Onion gives "Cheese x2, Onion"; a null or empty list gives an empty string.
 */
package com.renretix.food_cart.businesslogic.managers

import com.renretix.models.extensions.empty
import com.renretix.models.results.OptionGroupsResult

class ProductDetailsBuilder {

    companion object {
        private const val COMMA = ", "

        private fun buildOptions(options: List<OptionGroupsResult>?): String =
            options?.let { optionGroupsResult ->
                if (optionGroupsResult.isNotEmpty()) {
                    optionGroupsResult.map { it.options }
                        .flatten()
                        .map { it.name }
                        .groupBy { it }
                        .map { entry -> if (entry.value.size > 1) entry.key + " x" + entry.value.size else entry.key }
                        .joinToString(COMMA)
                } else {
                    String.empty()
                }
            } ?: String.empty()

        fun buildProductDetails(
            options: List<OptionGroupsResult>?
        ) = buildOptions(options)
    }
}
