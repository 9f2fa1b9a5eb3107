package com.renretix.qc_productx.presentation.productDetail.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.pharma_product_detail.services.apiclient.AlchemistComponentsClient
import com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient
import com.renretix.pharma_product_detail.services.apiclient.CartClient
import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import com.renretix.qc_productx.data.cache.ContentStateCache
import com.renretix.qc_productx.domain.cart.CartClientService
import com.renretix.qc_productx.domain.productDetail.usecase.FetchContentData
import com.renretix.qc_productx.domain.productDetail.usecase.FetchLazyComponentData
import com.renretix.qc_productx.domain.productDetail.usecase.FilterComponentsByTag
import com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking
import com.renretix.qc_productx.infrastructure.plus_state.PlusSubscriptionStateFacade
import com.renretix.qc_productx.presentation.itemListFooter.ItemListFooterStateHolder
import com.renretix.qc_productx.presentation.performance.QCProductDetailPerformanceTraceImpl
import com.renretix.qc_productx.presentation.prescription.PrescriptionImagePickerStateHolder
import com.renretix.qc_productx.presentation.productDetail.producer.ContentStateMapper
import com.renretix.qc_productx.presentation.productDetail.producer.ContentStateProducer
import com.renretix.qc_productx.presentation.productDetail.state.ProductCardStateHolder
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Makes the product page's model for one screen: its content cache, its use cases and state holders on the
 * product pages' clients, the screen's interaction register (the trigger its components fire) and component
 * dictionary, and the groceries cart the page is shown for (the app's GetOrStartCart).
 */
class QCProductXViewModelFactory(
    private val retrofitGenerator: RetrofitGenerator,
    private val reportHandler: ReportHandlerInterface,
    private val interactionRegister: InteractionRegister,
    private val componentDictionary: ComponentComposeDictionary,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val cache = ContentStateCache()
        val cart = CartClientService(retrofitGenerator.createRetrofit(CartClient::class.java))
        return QCProductXViewModel(
            dispatcherType = DispatcherType.IO,
            fetchContentData = FetchContentData(retrofitGenerator.createRetrofit(AlchemistComponentsClient::class.java), cache),
            interactionRegister = interactionRegister,
            contentStateProducer = ContentStateProducer(cache, ContentStateMapper(componentDictionary)),
            getOrStartCart = getKoin().get<GetOrStartCart>(),
            performCartClientTracking = PerformCartClientTracking(),
            contentStateCache = cache,
            prescriptionImagePickerStateHolder = PrescriptionImagePickerStateHolder(
                retrofitGenerator.createRetrofit(PrescriptionImageClient::class.java),
            ),
            fetchLazyComponentData = FetchLazyComponentData(
                retrofitGenerator.createRetrofit(AlchemistGenericComponentsClient::class.java),
                cache,
            ),
            itemListFooterStateHolder = ItemListFooterStateHolder(cart),
            productCardStateHolder = ProductCardStateHolder(cart),
            plusSubscriptionStateFacade = PlusSubscriptionStateFacade(),
            performance = QCProductDetailPerformanceTraceImpl(),
            reporter = com.renretix.qc_productx.presentation.reporting.Reporter(reportHandler),
            filterComponentsByTag = FilterComponentsByTag(cache),
        ) as T
    }
}
