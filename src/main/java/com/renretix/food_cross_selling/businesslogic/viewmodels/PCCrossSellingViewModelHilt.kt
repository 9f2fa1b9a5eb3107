package com.renretix.food_cross_selling.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingLoadedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.ProductChoiceFailedTrackingData
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddMultipleProducts
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.PCCrossSellingUseCases
import com.renretix.food_cross_selling.extensions.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The version of the view model that the app's Hilt graph builds and the product screen
 * (ProductDetailActivity) drives (PCCrossSellingViewModel.kt is another version's, on pseudo
 * packages): loads the cross-selling section of a product when the flag is on, publishes the
 * running total of the chosen products (kept by the screen's PCCrossSellingManager), and adds the
 * chosen products to the cart after the main product.
 */
@HiltViewModel
class PCCrossSellingViewModel @Inject constructor(
    private val useCase: PCCrossSellingUseCases,
    private val trackingManager: PCCrossSellingTrackingManager,
    private val dispatcher: DispatcherType
) : ViewModel() {

    private var manager: PCCrossSellingManager? = null
    private var totalJob: Job? = null
    private var crossSellingEnabled = false

    private val productList = MutableLiveData<PCCrossSellingResult>()
    private val crossSellingTotalWithAmount = MutableLiveData<CrossSellingTotal>()
    private val multipleAddToCartResponse = MutableLiveData<MultipleAddToCartResponse>()

    fun getProductList(): LiveData<PCCrossSellingResult> = productList

    fun getCrossSellingTotalWithAmount(): LiveData<CrossSellingTotal> = crossSellingTotalWithAmount

    fun getMultipleAddToCartResponse(): LiveData<MultipleAddToCartResponse> = multipleAddToCartResponse

    /** True once the flag answered on, so the chosen products are added with the main product. */
    fun isCrossSellingEnabled(): Boolean = crossSellingEnabled

    fun setManager(manager: PCCrossSellingManager) {
        this.manager = manager
        totalJob?.cancel()
        totalJob = viewModelScope.launch {
            manager.getTotalPriceWithAmount().collect { crossSellingTotalWithAmount.value = it }
        }
    }

    fun fetchCrossSellingProducts(itemId: String, productId: Long?) {
        viewModelScope.launch {
            val section = withContext(resolveDispatcher(dispatcher)) {
                runCatchingCancellableCoroutine {
                    crossSellingEnabled = useCase.getFlag() == true
                    if (crossSellingEnabled) useCase.getCrossSellingProducts(itemId) else null
                }.getOrNull()
            }
            if (section == null || section.products.isEmpty()) {
                productList.value = PCCrossSellingResult.Error
                return@launch
            }
            productList.value = PCCrossSellingResult.Success(section.toUiModel())
            trackingManager.trackCrossSellingLoaded(
                CrossSellingLoadedTrackingData(
                    itemId = productId ?: 0L,
                    itemsId = section.products.mapNotNull { it.id.toLongOrNull() }
                )
            )
        }
    }

    fun addProductsToCart() {
        val products = manager?.getProducts().orEmpty()
        viewModelScope.launch {
            val result = withContext(resolveDispatcher(dispatcher)) {
                runCatchingCancellableCoroutine { useCase.addToCartMultipleProducts(products) }.getOrNull()
            }
            multipleAddToCartResponse.value = when (result) {
                is AddMultipleProducts.Error -> {
                    result.productList.forEach { product ->
                        trackingManager.trackProductChoiceFailed(
                            ProductChoiceFailedTrackingData(
                                productId = product.id,
                                productName = product.name.orEmpty(),
                                productCount = products.firstOrNull { it.product == product }?.amount ?: 0,
                                productSectionName = product.section?.sectionName,
                                productPrice = product.price ?: 0.0,
                                productOriginalPrice = product.priceNoDiscount ?: product.price ?: 0.0
                            )
                        )
                    }
                    if (result.productNameList.size == 1) {
                        MultipleAddToCartResponse.SimpleError(result.productNameList.first())
                    } else {
                        MultipleAddToCartResponse.MultipleError(result.productNameList)
                    }
                }
                else -> MultipleAddToCartResponse.Success
            }
        }
    }
}
