/*
 * Supplies search suggestions for a shop: best-selling products and the user's recent searches.
 * Callback-based repositories are wrapped in suspendCoroutine, so callers get each result as a
 * suspend return value. setInitData must run before the UI-model best-seller path, because its
 * mapping reads the lateinit suggestionsVo. Best sellers come in two forms: UI models without
 * in-cart items and capped at two, or raw menu products filtered by the user's adult status.
 */
package com.renretix.detail.businesslogic.datasource.impl

import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.extensions.filterItemForAdults
import com.renretix.detail.businesslogic.extensions.asUiModel
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.businesslogic.repository.BestSellersRepository
import com.renretix.detail.businesslogic.repository.ShopRecentlySearchRepository
import com.renretix.detail.entities.network.request.GetBestSellersRequest
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.detail.entities.vo.SuggestionsVo
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.removeMultipleSpaces
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.shopping.product.MenuProduct
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SuggestionsDataSourceImpl(
    private val modelMapper: ModelManager,
    private val bestSellersRepository: BestSellersRepository,
    private val recentlyRepository: ShopRecentlySearchRepository,
    private val cartRepository: CartRepository,
    private val ageValidationDataSource: AgeValidationDataSource
) : SuggestionsDataSource {

    /**
     * Set only by setInitData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var suggestionsVo: SuggestionsVo

    /**
     * The coroutine resumes only from onSuccess. Prices are hidden when showPrices is false, and a
     * null product list maps to an empty one.
     */
    private suspend fun getBestSellers(shopId: Long, max: Int) = suspendCoroutine<List<ProductUiModel>> { con ->
        bestSellersRepository.getBestSellers(
            request = GetBestSellersRequest(partnerId = shopId, max = max),
            onSuccess = {
                con.resume(
                    modelMapper.asProductDomainModelCollection(
                        hidePrice = !suggestionsVo.showPrices,
                        products = it.menuProducts ?: listOf(),
                        shopId = shopId
                    )
                )
            }
        )
    }

    /**
     * max limits the request, but the result never exceeds two. For example, with max 5 and 3
     * items already in the cart, 2 remain and both are returned. The comparison is written as ==
     * true because isProductInCart can return null, which is treated as not in the cart.
     */
    override suspend fun fetchBestSellers(
        shopId: Long,
        max: Int
    ) = getBestSellers(shopId, max)
        .filterNot { cartRepository.isProductInCart(it.id) == true }
        .take(2)

    override suspend fun getLocalSuggestions(
        isLogged: Boolean,
        userId: Long,
        shopId: Long,
        notify: Boolean
    ): Pair<Boolean, List<LocalSuggestionUiModel>> =
        suspendCoroutine { con ->
            if (isLogged) {
                // Fetches all stored searches for this user and shop by passing an empty text. The
                // notify flag is passed back unchanged with the results.
                recentlyRepository.getItems(
                    text = String.empty(),
                    userId = userId,
                    shopId = shopId,
                    result = { recentlySearch ->
                        con.resume(Pair(notify, recentlySearch.asUiModel()))
                    }
                )
            } else {
                // Logged-out users get an empty list right away, without a repository call.
                con.resume(Pair(notify, listOf()))
            }
        }

    override fun saveLocalSuggestion(
        userId: Long,
        newSuggestionItem: LocalSuggestionUiModel
    ) {
        // The query is stored with repeated spaces collapsed and in lowercase, so variants such as
        // "Red  Wine" and "red wine" end up as the same text. The repository is asked to keep at
        // most 20 items.
        recentlyRepository.insertItem(
            text = newSuggestionItem.searchQuery.removeMultipleSpaces().lowercase(Locale.getDefault()),
            userId = userId,
            shopId = newSuggestionItem.shopId,
            maxItems = 20
        )
    }

    override fun setInitData(data: SuggestionsVo) {
        suggestionsVo = data
    }

    /**
     * Unlike the other overload, this one sends no max, does not check the cart and returns raw
     * MenuProduct items. Adult status is worked out once, before the request is made.
     */
    override suspend fun fetchBestSellers(
        shopId: Long,
        ageRestriction: AgeRestriction?
    ): List<MenuProduct> = suspendCoroutine { con ->
        val isAdult = ageValidationDataSource.isAdultUser(ageRestriction)

        bestSellersRepository.getBestSellers(
            request = GetBestSellersRequest(
                partnerId = shopId
            ),
            onSuccess = { response ->
                val filteredProducts = (response.menuProducts ?: listOf())
                    .filter { menuProduct ->
                        menuProduct.filterItemForAdults(isAdult)
                    }

                con.resume(filteredProducts)
            }
        )
    }
}
