/*
 * Pairs a currency code with an optional Purchase, both defaulted.
 */
package com.renretix.courier.services.dtos

import com.renretix.models.extensions.empty

class Ecommerce(val currencyCode: String = String.empty(),
                val purchase: Purchase? = null)
