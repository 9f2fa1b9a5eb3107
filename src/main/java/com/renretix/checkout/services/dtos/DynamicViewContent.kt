/*
 * Carries five nullable values, four strings and one untyped value, with no behavior.
 */
package com.renretix.checkout.services.dtos

data class DynamicViewContent(
    val title: String?,
    val label: String?,
    val value: Any?,
    val name: String?,
    val placeholder: String?
)
