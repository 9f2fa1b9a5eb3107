/*
 * Pairs a required final price with an optional before price that defaults to null.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

data class Pricing (val beforePrice: String? = null,
                    val finalPrice: FinalPrice)
