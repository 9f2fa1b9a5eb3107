/*
 * Holds the data for one shop list page as an immutable, serializable value, built step by step
 * through the nested Builder. The three private strings are exposed only through getters that pass
 * them through orNoSet, and verticalAction derives an action name from action and currentVertical.
 */
package com.renretix.gtmtracking.shoplist.datamodels

import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.shopping.Shop
import java.io.Serializable

data class ShopListPageData @JvmOverloads constructor(
    val shops: List<Shop> = emptyList(),
    val shopQuantityShown: Int = 0,
    val shopQuantityTotal: Int = 0,
    val channel: String? = null,
    val pageShopQuantity: Int = 0,
    val page: Int = 0,
    val currentSwimLane: String? = null,
    private val currentVertical: String = String.empty(),
    private val action: String = String.empty(),
    private val searched: String = String.empty()
) : Serializable {

    val actionOrNotSet: String
        get() = action.orNoSet()

    val currentVerticalOrNotSet: String
        get() = currentVertical.orNoSet()

    val searchedOrNotSet: String
        get() = searched.orNoSet()

    /**
     * An explicit action wins. Otherwise a current vertical of "LAUNCHER" gives enter_launcher,
     * and any other vertical, even empty, gives enter_vertical. For example, a blank action with
     * vertical "LAUNCHER" yields "enter_launcher".
     */
    val verticalAction: String
        get() {
            // A whitespace-only action counts as absent here and falls through to the vertical
            // checks.
            if (action.isNotBlank()) {
                return actionOrNotSet
            }

            if (currentVertical.isNotEmpty() && currentVertical == "LAUNCHER") {
                return ENTER_LAUNCHER
            }

            return ENTER_VERTICAL
        }

    companion object {
        private const val ENTER_LAUNCHER = "enter_launcher"
        private const val ENTER_VERTICAL = "enter_vertical"
    }

    /**
     * Each with call replaces item with a modified copy, so objects already built never change.
     * build returns a fresh copy, so later setter calls do not reach it.
     */
    class Builder @JvmOverloads constructor(private var item: ShopListPageData = ShopListPageData()) {

        fun build(): ShopListPageData = item.copy()

        fun withShops(shops: List<Shop>): Builder = apply { item = item.copy(shops = shops) }

        fun withShopQuantityShown(value: Int): Builder =
            apply { item = item.copy(shopQuantityShown = value) }

        fun withShopQuantityTotal(value: Int): Builder =
            apply { item = item.copy(shopQuantityTotal = value) }

        fun withChannel(value: String): Builder =
            apply { item = item.copy(channel = value) }

        fun withPageShopQuantity(value: Int): Builder =
            apply { item = item.copy(pageShopQuantity = value) }

        fun withPage(value: Int): Builder =
            apply { item = item.copy(page = value) }

        fun withCurrentSwimLane(value: String): Builder =
            apply { item = item.copy(currentSwimLane = value) }

        fun withCurrentVertical(value: String): Builder =
            apply { item = item.copy(currentVertical = value) }

        fun withAction(value: String): Builder =
            apply { item = item.copy(action = value) }

        fun withSearched(value: String): Builder =
            apply { item = item.copy(searched = value) }
    }
}
