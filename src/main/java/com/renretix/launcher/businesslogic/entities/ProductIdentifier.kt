/*
 * Pairs a product id with a shop id, and two pairs are equal only when both values match.
 */
package com.renretix.launcher.businesslogic.entities

data class ProductIdentifier(val productId: Long, val shopId: Long)
