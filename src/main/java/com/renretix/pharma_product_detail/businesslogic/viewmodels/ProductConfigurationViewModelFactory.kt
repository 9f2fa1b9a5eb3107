package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.pharma_product_detail.businesslogic.state.ProductCardStateHolder
import com.renretix.pharma_product_detail.businesslogic.state.itemListFooter.ItemListFooterStateHolder
import com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker.PrescriptionImagePickerStateHolder
import com.renretix.pharma_product_detail.businesslogic.usecases.AgeValidationChecked
import com.renretix.pharma_product_detail.services.apiclient.CartClient
import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import com.renretix.qc_productx.domain.cart.CartClientService
import com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import logging.Logger
import performance.Performance

/**
 * Makes the pharmacy product page's model: its cart actions on the product pages' cart client, its prescription
 * upload, the app's groceries cart start (GetOrStartCart), the groceries carts the device keeps, and age validation
 * state, its report handler and trace.
 */
class ProductConfigurationViewModelFactory(
    private val retrofitGenerator: RetrofitGenerator,
    private val reportHandler: ReportHandlerInterface,
    private val groceriesCartsRepository: GroceriesCartsRepository,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val cart = CartClientService(retrofitGenerator.createRetrofit(CartClient::class.java))
        return ProductConfigurationViewModel(
            dispatcherType = DispatcherType.IO,
            performCartClientTracking = PerformCartClientTracking(),
            ageValidationChecked = AgeValidationChecked(getKoin().get()),
            getOrStartCart = getKoin().get<GetOrStartCart>(),
            groceriesCartsRepository = groceriesCartsRepository,
            prescriptionImagePickerStateHolder = PrescriptionImagePickerStateHolder(
                retrofitGenerator.createRetrofit(PrescriptionImageClient::class.java),
            ),
            itemListFooterStateHolder = ItemListFooterStateHolder(cart),
            logger = Logger(reportHandler, MODULE_NAME),
            performance = Performance(PERFORMANCE_TRACE_NAME),
        ).apply { productCardStateHolder = ProductCardStateHolder(cart) } as T
    }

    private companion object {
        const val MODULE_NAME = "pharma_product_detail"
        const val PERFORMANCE_TRACE_NAME = "PharmaProductConfiguration"
    }
}
