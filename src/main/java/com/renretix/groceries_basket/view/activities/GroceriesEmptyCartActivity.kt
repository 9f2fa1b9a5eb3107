/*
 * Shows an empty-cart screen from the data a caller passes in when launching it. Callers build the
 * launch intent with the companion's intent(), which stores an EmptyCartData under one extra key.
 * The activity reads that data back lazily in onCreate, asks the view model to load the cart and
 * record the load, then renders Compose content that follows the view model's LiveData.
 */
package com.renretix.groceries_basket.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowInsetsControllerCompat
import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesEmptyCartViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class GroceriesEmptyCartActivity : Hilt_GroceriesEmptyCartActivity() {

    /**
     * This is null when there are no extras or the stored value is not an EmptyCartData, so the
     * cart id is then null and the origin falls back to an empty string.
     */
    private val uiData: EmptyCartData? by lazy {
        intent?.extras?.getParcelable<Parcelable>(EXT_UI_DATA) as? EmptyCartData
    }

    val viewModel: GroceriesEmptyCartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bars make the system draws its status bar icons in a dark color.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        viewModel.loadData(cartId = uiData?.cartGuid, origin = uiData?.origin.orEmpty())
        // The tracking receives the cart's business type and the same origin value used for
        // loading.
        viewModel.trackCartLoaded(businessType = uiData?.businessType, origin = uiData?.origin.orEmpty())

        setContent {
            EmptyCartContent(
                viewState = viewModel.viewInteraction.observeAsState().value,
                onBackScreen = ::finish,
            )
        }
    }

    @Parcelize
    internal data class EmptyCartData(
        private val vendorName: String?,
        val cartGuid: String?,
        val origin: String?,
        val businessType: String?
    ) : Parcelable

    sealed class CartState {
        data class LoadData(val data: BasketData) : CartState()
    }

    companion object {
        /**
         * Both intent() and uiData use this same key, so they must stay in step.
         */
        private const val EXT_UI_DATA = "extra_ui_data"

        /** Opens the empty cart page of [data]'s cart. */
        internal fun intent(context: Context, data: EmptyCartData): Intent =
            Intent(context, GroceriesEmptyCartActivity::class.java).putExtra(EXT_UI_DATA, data)
    }
}
