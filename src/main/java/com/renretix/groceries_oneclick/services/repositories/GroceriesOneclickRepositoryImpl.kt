/*
 * Turns oneclick basket requests into cart repository calls and maps the cart outcome to a
 * oneclick result. Deletes and store-name upserts first look up the local vendor id for the
 * country and store. Upserts with a product id use that id directly and also forward product types
 * and measuring units as strings. Every cart outcome goes through mapToOneclickResult, which
 * reports Found, Unavailable and Invalid as success and any other outcome as error.
 */
package com.renretix.groceries_oneclick.services.repositories

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import oneclickmodels.InitCartUseCase
import oneclickmodels.OneclickAddress
import oneclickmodels.OneclickResult
import floatutils.safeValue
import longutils.getValueOrThrow

class GroceriesOneclickRepositoryImpl(
    groceriesCartsRepository: GroceriesCartsRepositoryImpl
) : GroceriesOneclickRepository {

    private val groceriesCartsRepository: GroceriesCartsRepository = groceriesCartsRepository

    override suspend fun deleteItemFromBasket(initCartUseCase: InitCartUseCase): OneclickResult {
        // A null store name skips the lookup and leaves vendorId null, which is then handed to
        // getValueOrThrow.
        val vendorId: Long? = initCartUseCase.storeName?.let { storeName ->
            groceriesCartsRepository.findLocalVendorId(initCartUseCase.countryId, storeName)
        }
        // The same vendorId is used both to remove the item and to pick the matching line from the
        // returned cart.
        return groceriesCartsRepository
            .removeItem(initCartUseCase.countryId, vendorId.getValueOrThrow())
            .mapToOneclickResult(vendorId.getValueOrThrow())
    }

    override suspend fun upsertItemFromBasket(initCartUseCase: InitCartUseCase): OneclickResult {
        val productId = initCartUseCase.productId
        return if (productId != null) {
            // The product id is passed as the vendor id here, and the same value is later used to
            // find the cart line in the result.
            groceriesCartsRepository
                .addOrUpdateProduct(
                    countryId = initCartUseCase.countryId,
                    vendorId = productId,
                    catalogProductId = initCartUseCase.catalogProductId,
                    quantity = initCartUseCase.quantity,
                    catalogTypes = initCartUseCase.productTypes,
                    measuringUnits = initCartUseCase.measuringUnits?.mapValues { it.value.toString() }
                )
                .mapToOneclickResult(productId)
        } else {
            // Without a product id the target is resolved from the store name
            val vendorId: Long? = initCartUseCase.storeName?.let { storeName ->
                groceriesCartsRepository.findLocalVendorId(initCartUseCase.countryId, storeName)
            }

            // This branch sends no product types or measuring units, only the country, vendor,
            // catalog product and quantity.
            groceriesCartsRepository
                .addOrUpdateProduct(
                    countryId = initCartUseCase.countryId,
                    vendorId = vendorId.getValueOrThrow(),
                    catalogProductId = initCartUseCase.catalogProductId,
                    quantity = initCartUseCase.quantity
                )
                .mapToOneclickResult(vendorId.getValueOrThrow())
        }
    }

    /**
     * For Found, the cart line whose vendorId equals the given id is picked; for example, with id
     * 42 and lines for vendors 7 and 42, the line for 42 is used. If items are null or nothing
     * matches, the quantity comes from safeValue on null, the unit falls back to UNIT and the
     * price is null.
     */
    fun CartResult.mapToOneclickResult(vendorId: Long): OneclickResult {
        return when (this) {
            is CartResult.Found ->
                let { found ->
                    found.cart.items
                        ?.find { it.vendorId == vendorId }
                        .let { groceriesItem ->
                            OneclickResult.Success(
                                storeId = vendorId,
                                quantityInCart = groceriesItem?.quantity.safeValue(),
                                unitType = groceriesItem?.measuringUnit ?: GroceriesMeasurementUnits.UNIT,
                                price = groceriesItem?.unitPrice,
                                storeAddress = found.cart.preparationAddress?.run {
                                    // The preparation address is copied field by field, and a null
                                    // preparation address gives a null store address.
                                    OneclickAddress(
                                        addressId = addressId,
                                        streetName = streetName,
                                        streetNumber = streetNumber,
                                        city = city,
                                        additional = additional
                                    )
                                },
                                trackingPayloads = found.cart.trackingPayloads,
                                message = this.message.orEmpty()
                            )
                        }
                }
            is CartResult.Unavailable -> {
                // Unavailable still counts as success, carrying the price and error code, with
                // quantity forced to zero and no tracking payloads, so nothing is tracked for it.
                OneclickResult.Success(
                    storeId = vendorId,
                    quantityInCart = 0f,
                    price = price,
                    errorCode = error?.code,
                    trackingPayloads = null,
                    message = this.message.orEmpty()
                )
            }
            is CartResult.Invalid -> {
                // Same as Unavailable, but no price is carried.
                OneclickResult.Success(
                    storeId = vendorId,
                    quantityInCart = 0f,
                    errorCode = error?.code,
                    trackingPayloads = null,
                    message = this.message.orEmpty()
                )
            }
            else -> {
                // Any other outcome becomes an Error with only the store id and error code; the
                // message is not passed on.
                OneclickResult.Error(
                    storeId = vendorId,
                    errorCode = error?.code
                )
            }
        }
    }
}
