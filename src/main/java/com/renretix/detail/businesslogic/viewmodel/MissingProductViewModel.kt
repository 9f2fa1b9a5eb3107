/*
 * Decides whether the missing-product options feature is shown for the selected shop, loads that
 * shop's options for either the whole cart or one product, and sends tracking events. Callers
 * start with initializeAndFetchOptions, which stores productId and requests a remote flag. The
 * flag result goes into featureEnabled, and when it is on, the fetched options go into
 * missingProductOptionsAvailable; showFeature combines the two. onShowOptionsAndSelection and
 * checkIfAnyOptionIsSelected read the cart state and push Result events through eventState.
 * Throughout, a null productId means cart-level options, and a non-null one means product-level
 * options and that product's cart entry.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.tracking.manager.MissingProductTrackingManager
import com.renretix.detail.businesslogic.usecases.MissingProductOptionsRepository
import com.renretix.detail.entities.flags.ShelveDetailFlags
import com.renretix.detail.entities.tracking.MissingProductTrackingModel
import com.renretix.detail.utils.dsl.map
import com.renretix.detail.views.component.missingproduct.MissingProductOptionUiModel
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManager
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.isNull
import com.renretix.models.missingproduct.LocalMissingProductRepository
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform

class MissingProductViewModel(
    private val fwfExecutor: FwfExecutor,
    private val shopDataRepository: ShopDataRepository,
    private val missingProductOptionsRepository: MissingProductOptionsRepository,
    private val trackingManager: MissingProductTrackingManager,
    private val localMissingProductRepository: LocalMissingProductRepository,
    private val cartRepository: CartRepository
) : ViewModel() {

    /**
     * Events are posted from coroutines with postValue, so if two posts happen before the main
     * thread dispatches, observers receive only the later one.
     */
    private val _eventState = MutableLiveData<Result>()
    val eventState: LiveData<Result>
        get() = _eventState

    /**
     * Both flows start false, so showFeature emits false until the flag answer and the options
     * have both arrived.
     */
    private val featureEnabled = MutableStateFlow<Boolean>(false)
    private val missingProductOptionsAvailable = MutableStateFlow<Boolean>(false)

    // Shown only when the flag is on and the shop offers options
    val showFeature: LiveData<Boolean> = combineTransform(featureEnabled, missingProductOptionsAvailable) { enabled, available -> emit(enabled && available) }.asLiveData()

    /**
     * Does nothing when no shop is selected. The shop's isDarkstore and shopperType values are set
     * as flag parameters before the features are requested. The flag callback starts a new task to
     * run the suspending onFwfResponse.
     */
    private fun checkFeatureEnabledAndFetchOptions() {
        launchTaskViewModel {
            val selectedShop = shopDataRepository.getSelectedShop()
            if (selectedShop != null) {
                val fwfProperties = map<String, Any> {
                    FWF_DMART_PARAM to selectedShop.isDarkstore
                    FWF_SHOPPER_TYPE_PARAM to selectedShop.shopperType.toNotNullable()
                }
                FwfManager.setParams(fwfProperties)
                fwfExecutor.getFeatures(true) { fwfBuilder -> with(fwfBuilder) {
                    get(
                        ShelveDetailFlags.MISSING_PRODUCT.flagName,
                        trackable = true
                    ) {
                        launchTaskViewModel { onFwfResponse(isEnabled) }
                    }
                } }
            }
        }
    }

    /**
     * Each option's ui id is its numeric id as text, and a null title becomes empty. An option is
     * marked selected when its id equals selectedOptionId: for ids 3 and 5 with selected 5, only
     * the second is selected.
     */
    private fun convertToUiModel(missingProductOptions: List<MissingProductOption>, selectedOptionId: Long): List<MissingProductOptionUiModel> =
        missingProductOptions.map { MissingProductOptionUiModel(it.id.toString(), it.title.orEmpty(), it, it.id == selectedOptionId) }

    /**
     * Reads the stored productId, so it follows whatever initializeAndFetchOptions last set.
     * Availability is true only for a non-empty list.
     */
    private suspend fun fetchShopMissingProductsOptions() {
        val options = getMissingProductOptions(fromCart = productId == null)

        missingProductOptionsAvailable.emit(options.isNotEmpty())
    }

    /**
     * Picks the selected shop's cart options when fromCart is true and its product options
     * otherwise. When no shop is selected, the null chain is passed through toNOtNullable to get a
     * non-null list.
     */
    private suspend fun getMissingProductOptions(fromCart: Boolean): List<MissingProductOption> =
        shopDataRepository
            .getSelectedShop()
            ?.let { missingProductOptionsRepository.getOptions(it.id.toLong()) }
            ?.let { if (fromCart) it.cartMissingOptions else it.productMissingOptions }
            .toNOtNullable()

    /**
     * A null productId returns the cart-level option. Otherwise it returns the option of the first
     * cart product with that id. The result is null when there is no cart state or the product is
     * not in the cart.
     */
    private suspend fun getSelectedOption(productId: Long?): MissingProductOption? {
        val cartState = cartRepository.getCartStateWithItems()

        return if (productId == null) cartState?.missingProductOption
        else cartState?.products
            ?.firstOrNull { it.id == productId }
            ?.missingProductOption
    }

    /**
     * Cart contents are flattened into "id,quantity" pairs joined by "|": products 12 with
     * quantity 2 and 40 with quantity 1 give "12,2|40,1". When there is no cart state, the result
     * is an empty string.
     */
    private suspend fun getTrackingModel(
        shopId: String,
        businessTypeId: String,
        productSku: String? = null,
        substitutionOption: String? = null
    ): MissingProductTrackingModel {
        val cartState = cartRepository.getCartStateWithItems()

        return MissingProductTrackingModel(
            shopId,
            businessTypeId,
            productSku,
            cartState?.products.orEmpty().joinToString(separator = "|") { "${it.id},${it.quantity}" },
            substitutionOption
        )
    }

    /**
     * featureEnabled is emitted before the early return, so a disabled flag still drives
     * showFeature to false. In that case missingProductOptionsAvailable keeps its earlier value.
     */
    @VisibleForTesting
    suspend fun onFwfResponse(isFeatureEnabled: Boolean) {
        featureEnabled.emit(isFeatureEnabled)

        if (!isFeatureEnabled) return

        fetchShopMissingProductsOptions()
    }

    companion object {
        private const val FWF_DMART_PARAM = "isDarkstore"
        private const val FWF_SHOPPER_TYPE_PARAM = "shopperType"
    }

    /**
     * Written only by initializeAndFetchOptions and read only by fetchShopMissingProductsOptions;
     * the other methods take their own productId parameter.
     */
    private var productId: Long? = null

    /**
     * The position of the selected option is reported as null when indexOfFirst finds no match
     * (-1). For option ids 7 and 9 with 9 selected, the index is 1.
     */
    private suspend fun processProductOptions(
        productId: Long? = null,
        missingProductOptions: List<MissingProductOption>
    ) {
        val selectedOption = getSelectedOption(productId)
        val selectedOptionId = selectedOption?.id.toNotNullable()
        val index = missingProductOptions.indexOfFirst { it.id == selectedOptionId }

        _eventState.postValue(
            Result.ShowOptions(
                convertToUiModel(missingProductOptions, selectedOptionId),
                if (index < 0) null else index
            )
        )
    }

    /**
     * Does the same cart lookup as getSelectedOption. An event is posted only when an option is
     * found, so observers hear nothing when there is no selection.
     */
    fun checkIfAnyOptionIsSelected(productId: Long?) {
        launchTaskViewModel {
            val cartState = cartRepository.getCartStateWithItems()
            val selectedOption = if (productId.isNull()) cartState?.missingProductOption
            else cartState?.products
                ?.firstOrNull { it.id == productId }
                ?.missingProductOption

            selectedOption?.let { _eventState.postValue(Result.OnLoadOptionSelected(it)) }
        }
    }

    /**
     * productId has to be stored before the flag check starts, because the later option fetch
     * reads it.
     */
    fun initializeAndFetchOptions(productId: Long?) {
        this@MissingProductViewModel.productId = productId
        checkFeatureEnabledAndFetchOptions()
    }

    /**
     * Loads the options and the current selection without checking the feature flag or
     * showFeature.
     */
    fun onShowOptionsAndSelection(productId: Long?) {
        launchTaskViewModel {
            val missingProductOptions = getMissingProductOptions(fromCart = productId == null)
            processProductOptions(productId, missingProductOptions)
        }
    }

    /**
     * Stores only product-level choices locally; a null productId is ignored.
     */
    fun setLocalMissingProduct(productId: Long?, origin: MissingProductOption) {
        if (productId != null)
            localMissingProductRepository.setSelectedProductMissingProductOption(productId, origin)
    }

    /**
     * With a non-null productId, it sends the product event and uses the id as the sku. Otherwise
     * it sends the cart event. Nothing is tracked when no shop is selected.
     */
    fun trackCartOrderPreferenceOpened(productId: Long?) {
        launchTaskViewModel {
            val selectedShop = shopDataRepository.getSelectedShop()
            if (selectedShop != null) {
                val shopId = selectedShop.id.toString()
                val businessTypeId = selectedShop.businessTypeId

                if (!productId.isNull()) {
                    val model = getTrackingModel(
                        shopId = shopId,
                        businessTypeId = businessTypeId,
                        productSku = productId?.toString()
                    )

                    trackingManager.trackProductOrderPreferenceOpened(model)
                } else {
                    val model = getTrackingModel(
                        shopId = shopId,
                        businessTypeId = businessTypeId
                    )

                    trackingManager.trackCartOrderPreferenceOpened(model)
                }
            }
        }
    }

    /**
     * Splits into product and cart events the same way as the opened event, and adds the chosen
     * substitutionOption to the model.
     */
    fun trackCartOrderPreferenceUpdated(productId: Long?, substitutionOption: String) {
        launchTaskViewModel {
            val selectedShop = shopDataRepository.getSelectedShop()
            if (selectedShop != null) {
                val shopId = selectedShop.id.toString()
                val businessTypeId = selectedShop.businessTypeId

                if (!productId.isNull()) {
                    val model = getTrackingModel(
                        shopId = shopId,
                        businessTypeId = businessTypeId,
                        productSku = productId?.toString(),
                        substitutionOption = substitutionOption
                    )

                    trackingManager.trackProductOrderPreferenceUpdated(model)
                } else {
                    val model = getTrackingModel(
                        shopId = shopId,
                        businessTypeId = businessTypeId,
                        substitutionOption = substitutionOption
                    )

                    trackingManager.trackCartOrderPreferenceUpdated(model)
                }
            }
        }
    }
}
