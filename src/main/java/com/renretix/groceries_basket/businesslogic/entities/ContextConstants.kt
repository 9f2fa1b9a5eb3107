/*
 * Pairs two context constants with string labels, read through value.
 */
package com.renretix.groceries_basket.businesslogic.entities

enum class ContextConstants(val value: String){
    USER_PRIORITY("UserPriority"),
    USER_FALLBACK("UserFallback")
}
