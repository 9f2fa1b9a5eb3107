/*
 * Looks up a product list by id. It returns whatever the repository's findById gives, so a null
 * passes straight through.
 */
package com.renretix.productlist.businesslogic.usecase

import com.renretix.productlist.businesslogic.entities.ProductList
import com.renretix.productlist.services.repositories.ProductListRepository

internal class FindProductListById(private val repository: ProductListRepository) {

    suspend operator fun invoke(
        id: Long
    ): ProductList? {
        return repository.findById(
            id = id
        )
    }

}
