package com.renretix.groceries_shops_cart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfResponse
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.groceries_shops_cart.di.modules as groceriesCartModules
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardAditionalDataValidationResult
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationApiClient
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationDataSource
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepositoryImp.ValidationActions
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.CartState
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.errors.ServiceError
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.fakeWithArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The groceries cart's reliable age check before checkout (IdentityCardValidationRepository as the groceries cart's
 * Koin modules build it): with the flag off, or once the user's identity card is validated and of age, the order
 * goes on; otherwise the cart's products and shop are sent to the backend, which may ask for the reliable
 * validation; a failed answer lets the order go on.
 */
class IdentityCardValidationTest {

    private var flagEnabled = true
    private var answer: Response<IdentityCardItemsValidationResult> = Response.Success(IdentityCardItemsValidationResult())
    private val requests = mutableListOf<IdentityCardItemsValidationRequest>()

    private val app: KoinApplication = koinApplication {
        modules(
            groceriesCartModules + module(override = true) {
                single<FwfExecutor> {
                    fakeWithArgs { name, args ->
                        if (name == "getFeatures") {
                            val builder = MultiFwfBuilder()
                            @Suppress("UNCHECKED_CAST")
                            (args.last() as (MultiFwfBuilder) -> Unit)(builder)
                            builder.features.forEach { (key, request) ->
                                request.onResponse?.invoke(FwfResponse(FwfResult(key, isEnabled = flagEnabled)))
                            }
                            builder.onFinish()
                        }
                        null
                    }
                }
                single<IdentityCardValidationApiClient> {
                    fakeWithArgs { name, args ->
                        if (name == "cartItemsNeedsValidation") {
                            requests += args[0] as IdentityCardItemsValidationRequest
                            answer
                        } else {
                            null
                        }
                    }
                }
                single<CartRepository> {
                    fakeWithArgs { name, _ ->
                        if (name == "getCartStateWithItems") {
                            CartState(total = 30.0, itemQuantity = 2, currency = "$", products = listOf(ProductAddInfo(55, 2, "line-1", true)))
                        } else {
                            null
                        }
                    }
                }
                single<ShopDataRepository> { fakeWithArgs { name, _ -> if (name == "getCurrent") Shop().apply { setId(7) } else null } }
            },
        )
    }

    private val repository = app.koin.get<IdentityCardValidationRepository>()

    @After
    fun tearDown() = app.close()

    private fun check(): Pair<ValidationActions, IdentityCardItemsValidationResult?> {
        var action: Pair<ValidationActions, IdentityCardItemsValidationResult?>? = null
        repository.needShowIdentityCardValidation { action = it }
        return action!!
    }

    @Test
    fun theBackendAsksForTheReliableValidationOfTheCartsProducts() {
        val result = IdentityCardItemsValidationResult(aditionalData = IdentityCardAditionalDataValidationResult(needReliableValidation = true))
        answer = Response.Success(result)

        val (action, validation) = check()

        assertEquals(ValidationActions.REQUEST_VALIDATION, action)
        assertSame(result, validation)
        assertEquals(listOf(55L), requests.single().productIds)
        assertEquals(7L, requests.single().vendorId)
    }

    @Test
    fun anAnswerThatAsksNothingOrAFailedOneLetsTheOrderGoOn() {
        assertEquals(ValidationActions.CAN_CONTINUE, check().first)

        answer = Response.Failed(ServiceError(internalCode = 500, remoteCode = 500))
        val (action, validation) = check()
        assertEquals(ValidationActions.CAN_CONTINUE, action)
        assertNull(validation)
    }

    @Test
    fun aValidatedCardOfAgeOrTheFlagOffSkipsTheBackend() {
        app.koin.get<IdentityCardValidationDataSource>().setIsOfAge(true)
        assertEquals(ValidationActions.CAN_CONTINUE, check().first)

        app.koin.get<IdentityCardValidationDataSource>().setIsOfAge(false)
        flagEnabled = false
        assertEquals(ValidationActions.CAN_CONTINUE, check().first)

        assertTrue(requests.isEmpty())
    }
}
