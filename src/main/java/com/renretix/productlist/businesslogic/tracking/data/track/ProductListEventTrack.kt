/*
 * Describes the data a product list tracking event carries, as accessors: text fields for its
 * context and product details, plus the shown and total product counts.
 */
package com.renretix.productlist.businesslogic.tracking.data.track

interface ProductListEventTrack {
    fun eventName(): String
    fun origin(): String
    fun channel(): String
    fun deepLink(): String
    fun productIds(): String
    fun productPriceRange(): String
    fun productSortingSelected(): String
    fun swimLaneTitle(): String
    fun productQuantityShown(): Int
    fun productQuantityTotal(): Int
}
