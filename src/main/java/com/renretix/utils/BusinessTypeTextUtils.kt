/*
 * Turns business-type keys into vertical names, dropping unknown or empty ones, and joins them
 * with commas or in an "a, b y c" form.
 */
package com.renretix.utils

import com.renretix.models.extensions.empty
import com.renretix.repository.verticaltext.VerticalTextManager
import kotlin.jvm.JvmStatic

object BusinessTypeTextUtils {

    private fun getBusinessTypeName(businessTypes: List<String>, verticalTextManager: VerticalTextManager): List<String> {
        return businessTypes
            .mapNotNull {
                verticalTextManager.getVerticalNameByBusinessType(it)
            }.filterNot { it.isEmpty() }
    }

    @JvmStatic
    fun getFormattedBusinessTypes(businessTypes: List<String>, verticalTextManager: VerticalTextManager, onlyComa: Boolean = true): String? {
        val names = getBusinessTypeName(businessTypes, verticalTextManager).orEmpty()
        return when {
            names.isEmpty() -> String.empty()
            onlyComa -> names.joinToString(", ")
            // Reached only when onlyComa is false: if the first and last names are equal, even
            // with others between, only that name is returned; otherwise [A, B, C] gives "A, B y
            // C".
            names.first().equals(names.last(), ignoreCase = false) -> names.first()
            names.size == 2 -> names.joinToString(" y ")
            else -> names.dropLast(2).joinToString(", ") +
                ", " + names.takeLast(2).joinToString(" y ")
        }
    }
}
