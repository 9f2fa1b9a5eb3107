/*
 * Holds the property key under which the error count is added to event data.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

internal enum class EventProperties(val key: String) {
    KEY_UPDATED_PRODUCT_CONFIGURATION_ERROR_QUANTITY("productConfigurationErrorQty")
}
