/*
 * Describes one item by name, id, price, brand, category and quantity; every field has a default,
 * numbers zero.
 */
package com.renretix.courier.services.dtos

import com.renretix.models.extensions.empty

data class Product(val name: String = String.empty(),
                   val id: Long = 0,
                   val price: Double = 0.0,
                   val brand: String = String.empty(),
                   val category: String = String.empty(),
                   val quantity: Int = 0)
