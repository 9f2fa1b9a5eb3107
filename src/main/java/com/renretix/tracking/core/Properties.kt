/*
 * String constants used as event property keys and as a null value.
 */
package com.renretix.tracking.core

object Properties {
    const val USERID = "user_id"
    const val NULL = "null"
    const val COUNTRY = "country"
    const val SHOPS = "shops"
    const val SHOP_ID = "shopId"
    const val ORIGIN = "origin"
    const val SIZE = "size"
}
