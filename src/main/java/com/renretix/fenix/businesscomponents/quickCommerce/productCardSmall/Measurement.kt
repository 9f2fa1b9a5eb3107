/*
 * Holds an optional capacity and an optional reference price that defaults to null.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

data class Measurement (val capacity: String?,
                        val referencePrice: String? = null)
