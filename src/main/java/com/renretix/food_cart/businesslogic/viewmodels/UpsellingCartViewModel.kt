/*
 * Loads the products shown in a cart swimlane, trying the legacy upselling source first and
 * falling back to cross-selling products when that returns null. Either way the model is published
 * to products, its strategy is kept in a field, and it is converted with the currency into a
 * CrossSellingItemsState published through internalCrossSellingItemsState, which starts as
 * Loading. trackSwimLaneSwiped reads that state and the stored strategy later, so it only sends
 * tracking after a load has reached Success. Public work runs through CoroutineLauncher in this
 * ViewModel with the injected dispatcher.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_cart.businesslogic.tracking.manager.TrackingManager
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCaseImpl
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCartGuid
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCartProductsIds
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCrossSellingProducts
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCrossSellingProductsImpl
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingProduct
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingProductLegacyImpl
import crosssellingmodels.CrossSellingItemsState
import errorreports.buildErrorReport
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.providers.impl.ImageUrlProviderImpl
import io.sentry.config.b_2
import com.renretix.logger.businesslogic.report.ReportHandler
import stringproviders.StringProvider
import stringproviders.StringProviderImpl
import upsellingmodels.UpsellingModel

/**
 * ViewModel that loads the upselling and cross-selling products
 * offered in the cart.
 */

class UpsellingCartViewModel(
    getUpsellingProductLegacy: GetUpsellingProductLegacyImpl,
    private val getCartProductsIds: GetCartProductsIds,
    private val getCurrentCartGuid: GetCartGuid,
    getCurrencyUseCase: GetCurrencyUseCaseImpl,
    getCrossSellingProducts: GetCrossSellingProductsImpl,
    private val reportHandlerInterface: ReportHandler,
    stringProvider: StringProviderImpl,
    private val trackingManager: TrackingManager,
    imageUrlProvider: ImageUrlProviderImpl,
    private val dispatcher: DispatcherType,
) : ViewModel() {
    /**
     * The constructor takes implementation types, but these fields hold them as their interfaces,
     * so the rest of the class only calls interface methods.
     */
    private val getUpsellingProductLegacy: GetUpsellingProduct = getUpsellingProductLegacy
    private val getCurrencyUseCase: GetCurrencyUseCase = getCurrencyUseCase
    private val getCrossSellingProducts: GetCrossSellingProducts = getCrossSellingProducts
    private val stringProvider: StringProvider = stringProvider
    private val imageUrlProvider: ImageUrlProvider = imageUrlProvider

    private val _shouldShowUpsellingSwimlane = MutableLiveData<Boolean>()
    private val _products = MutableLiveData<UpsellingModel>()

    /**
     * Starts as Loading so observers see a loading state before any fetch finishes; it changes
     * only in getCrossSellingProducts or mapToCrossSellingModels.
     */
    private val _internalCrossSellingItemsState: MutableLiveData<CrossSellingItemsState> =
        MutableLiveData<CrossSellingItemsState>(CrossSellingItemsState.Loading)

    /**
     * Exposes the same mutable instance as the private field, not a read-only view.
     */
    val internalCrossSellingItemsState: MutableLiveData<CrossSellingItemsState>
        get() = _internalCrossSellingItemsState

    /**
     * Strategy of the most recently loaded model; tracking reads it when a swipe is tracked, not
     * when the load happened.
     */
    private var strategy = ""

    val products: MutableLiveData<UpsellingModel>
        get() = _products

    /**
     * Fallback path: a null result goes straight to Error and leaves products unchanged, while a
     * non-null model is published unfiltered, unlike the legacy path.
     */
    private suspend fun getCrossSellingProducts(isJoker: Boolean?, shopId: Long) {
        val currentCartGuid = getCurrentCartGuid.getCartGuid()
        val crossSellingProducts =
            getCrossSellingProducts.getCrossSellingProducts(shopId, currentCartGuid, isJoker)
        if (crossSellingProducts == null) {
            _internalCrossSellingItemsState.value = CrossSellingItemsState.Error
        } else {
            strategy = crossSellingProducts.strategy
            _products.value = crossSellingProducts
            val currency: String = getCurrencyUseCase.getCurrency()
            mapToCrossSellingModels(crossSellingProducts, shopId, currency)
        }
    }

    // Drops the products that are already in the cart.
    private suspend fun filterUpsellingLegacyProductsInCart(upselling: UpsellingModel) {
        val idList = getCartProductsIds.getIds()
        // Replaces the list on the passed model in place, and a null list stays null. For example,
        // products with ids 1, 2 and 3 and cart ids [2] leave 1 and 3.
        upselling.products = upselling.products
            ?.filter { product -> !idList.contains(product.id) }
        _products.value = upselling
    }

    fun getUpsellingProducts(shopId: Long, countryId: Long, isJoker: Boolean?) {
        CoroutineLauncher.launchWork(
            scope = this,
            dispatcher = dispatcher,
            suspendOnBackground = {
                val upselling =
                    getUpsellingProductLegacy.getUpsellingProductsLegacy(shopId, countryId)
                if (upselling == null) {
                    // A null legacy result means no upselling data, so cross-selling products are
                    // requested instead.
                    getCrossSellingProducts(isJoker, shopId)
                } else {
                    strategy = upselling.strategy
                    // Runs before the mapping because it mutates this same upselling object, so
                    // the mapped items also exclude products already in the cart.
                    filterUpsellingLegacyProductsInCart(upselling)
                    val currency: String = getCurrencyUseCase.getCurrency()
                    mapToCrossSellingModels(upselling, shopId, currency)
                }
            }
        )
    }

    /**
     * Any exception from the conversion is reported and turned into Error instead of propagating,
     * so each call ends with the state set to Success or Error.
     */
    fun mapToCrossSellingModels(upselling: UpsellingModel, shopId: Long, currency: String) {
        val newState =
            try {
                // The image URL lookup is passed as a function reference rather than called here.
                val crossSellingItems = b_2.i(
                    upselling,
                    shopId,
                    currency,
                    imageUrlProvider::getImageUrl
                )
                CrossSellingItemsState.Success(items = crossSellingItems)
            } catch (e: Exception) {
                reportHandlerInterface.report(
                    buildErrorReport(exception = e)
                )
                CrossSellingItemsState.Error
            }
        _internalCrossSellingItemsState.value = newState
    }

    fun trackSwimLaneSwiped(shopId: Long?, position: Int, businessType: String?) {
        // The state is read inside the delayed block, so it reflects the value when the work runs;
        // if it is not Success then, nothing is tracked. The position is sent as the order.
        CoroutineLauncher.launchWorkWithDelay(
            scope = this,
            dispatcher = dispatcher,
            suspendOnBackground = {
                val state = _internalCrossSellingItemsState.value
                if (state is CrossSellingItemsState.Success) {
                    trackingManager.trackSwimLane(
                        shopId = shopId,
                        businessType = businessType,
                        order = position,
                        strategy = strategy,
                        items = state.items
                    )
                }
            }
        )
    }
}
