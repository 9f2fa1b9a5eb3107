/*
 * Two tags a summary entry can carry: FREE or PLUS.
 */
package com.renretix.cart_client.businesslogic.models

public enum class SummaryTag {
    FREE,
    PLUS
}
