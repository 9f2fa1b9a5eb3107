/*
 * Status shown by an accordion header's tag. NOT_REQUIRED shows no tag.
 */
package com.renretix.food_product_configuration.view.customviews.compose.accordion

internal enum class RequiredTagType {
    NOT_REQUIRED,
    REQUIRED,
    COMPLETED,
    ERROR,
}
