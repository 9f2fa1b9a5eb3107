/*
 * Holds one flag constant whose string is exposed through flagName.
 */
package com.renretix.detail.entities.flags

enum class ProductConfigFlags(val flagName: String) {
    AND_GROCERIES_PX_PRODUCT_CONFIGURATION_DELETE("and-groceries-px-product-configuration-delete")
}
