package com.renretix.pharma_product_detail

import android.app.Application
import android.os.Looper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.eventbus.EventBus
import com.renretix.groceries_cart_client.businesslogic.models.CachedCart
import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformTracking
import com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartBFFUseCase
import com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartClientUseCase
import com.renretix.pharma_product_detail.businesslogic.viewmodels.OCTAViewModel
import com.renretix.pharma_product_detail.services.apiclient.CartBFFClient
import com.renretix.pharma_product_detail.services.apiclient.CartClient
import com.renretix.pharma_product_detail.services.dtos.OperationResult
import com.renretix.pharma_product_detail.services.dtos.UpdateItemQuantityResponseDto
import com.renretix.pharma_product_detail.services.dtos.UpsertInCartResponse
import com.renretix.pharma_product_detail.services.dtos.UpsertResult
import com.renretix.pharma_product_detail.services.repositories.CartBFFRepository
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationInput
import com.renretix.pharma_product_detail.view.customviews.octa.OctaContent
import com.renretix.qc_productx.domain.cart.CartClientService
import com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResponse
import factories.UpsertOctaDataFactory
import java.lang.reflect.Proxy
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The octa's upsert: the stepper's quantity goes to the cart callback its content gives, and the view is told the
 * cart's answer; a refused upsert clears the octa, so it does not stay waiting (read-only) on a success that will not
 * come. An octa whose content carries extras upserts through the cart BFF instead, into the extras' cart, and the cart
 * it answers is kept as the shop's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OctaUpsertTest {
    private val sent = mutableListOf<Pair<String, Float>>()
    private var answer: ApiResponse<UpdateItemQuantityResponseDto> = ApiResponse.Success(UpdateItemQuantityResponseDto())

    private val cartClient = object : CartClient {
        override suspend fun updateItemQuantity(
            callback: String, quantity: Float, quantityUnit: String?, cartId: String?, requestBody: Any?,
        ): ApiResponse<UpdateItemQuantityResponseDto> = answer.also { sent += callback to quantity }
    }

    private val sentToBff = mutableListOf<Pair<String, ProductConfigurationInput>>()

    private val cartBffClient = object : CartBFFClient {
        override suspend fun upsertInCart(cartId: String, request: ProductConfigurationInput): ApiResponse<UpsertInCartResponse> {
            sentToBff += cartId to request
            return ApiResponse.Success(UpsertInCartResponse(OperationResult(UpsertResult.SUCCESS, null), BasketResult(guid = cartId), emptyList()))
        }
    }

    private val reportHandler =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ -> null }
            as ReportHandlerInterface

    private val octa = ComponentDTO("octa_42", "octa", OctaContent(productId = "42", callbackUrl = "v1/qc/carts/c1/products/42"))

    private val kept = mutableListOf<CachedCart>()

    private val carts =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartsRepository::class.java)) { _, method, args ->
            if (method.name == "updateCart") kept += args[0] as CachedCart
            null
        } as GroceriesCartsRepository

    private val viewModel = OCTAViewModel(
        PerformTracking(),
        PerformCartClientTracking(),
        Logger(reportHandler, "pharma_product_detail"),
        UpsertInCartBFFUseCase(CartBFFRepository(cartBffClient), carts, EventBus),
        UpsertInCartClientUseCase(CartClientService(cartClient)),
        UpsertOctaDataFactory(),
        DispatcherType.UNCONFINED,
    )

    @Test
    fun `the quantity goes to the octa's callback and a refused upsert clears the octa`() {
        viewModel.upsertItemIntoCart(octa, octa.content as OctaContent, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("v1/qc/carts/c1/products/42" to 3f), sent)
        assertEquals(OCTAViewModel.ViewInteraction.OnUpsertSuccess(3), viewModel.viewInteraction.value)

        answer = ApiResponse.Failure(ApiError("Not available", 409))
        viewModel.upsertItemIntoCart(octa, octa.content as OctaContent, 4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OCTAViewModel.ViewInteraction.Cleared, viewModel.viewInteraction.value)
    }

    @Test
    fun `an octa with extras upserts through the cart BFF and its answer reaches the view`() {
        val content = OctaContent(productId = "42", callbackUrl = "v1/qc/carts/c1/products/42", extras = mapOf("cartId" to "c2"))

        viewModel.upsertItemIntoCart(ComponentDTO("octa_42", "octa", content), content, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c2" to ProductConfigurationInput("42", 2f)), sentToBff)
        assertEquals(emptyList<Pair<String, Float>>(), sent)
        assertEquals(OCTAViewModel.ViewInteraction.OnUpsertSuccess(2), viewModel.viewInteraction.value)
        assertEquals(listOf("c2"), kept.map { it.cartGuid })
    }
}
