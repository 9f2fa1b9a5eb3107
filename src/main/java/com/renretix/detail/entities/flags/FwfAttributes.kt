/*
 * Maps one attribute constant to a string key, read through value.
 */
package com.renretix.detail.entities.flags

enum class FwfAttributes(val value: String) {
    BUSINESS_CATEGORY_ID("businessCategoryId")
}
