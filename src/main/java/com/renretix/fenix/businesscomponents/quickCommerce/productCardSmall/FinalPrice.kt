/*
 * Holds a final price string plus an optional unit that may be null.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

data class FinalPrice (val price: String,
                       val unit: String?)
