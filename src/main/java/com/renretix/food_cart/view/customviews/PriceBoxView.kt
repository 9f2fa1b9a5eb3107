/*
 * Shows the cart's product amount, shipping row and subtotal, driven by FoodCartViewModel. On
 * creation it asks the view model for price box data and then observes priceBoxInfo. A Loading
 * state swaps the amount texts for shimmer placeholders. An Updated state fills the texts from the
 * model and removes the shimmers.
 */
package com.renretix.food_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.sharedViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.businesslogic.entities.CartFoodPriceBoxState
import com.renretix.food_cart.businesslogic.viewmodels.FoodCartViewModel
import com.renretix.food_cart.databinding.FoodCartSubtotalViewBinding
import com.renretix.food_cart.view.extensions.withCrossOut
import com.renretix.food_cart.view.uimodels.PriceBoxUIModel

internal class PriceBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<PriceBoxUIModel, FoodCartSubtotalViewBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {
    /**
     * Resolved lazily through sharedViewModel; loadInformation and setObservers both go through
     * this same instance.
     */
    private val viewModel: FoodCartViewModel by sharedViewModel()

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        loadInformation()
        setObservers()
    }

    private fun loadInformation() {
        viewModel.getPriceBoxInformation()
    }

    private fun loadView(uiModel: PriceBoxUIModel) = with(binding) {
        productsAmount.text = uiModel.productsAmount
        // When there is no shipping info the whole shipping row is hidden; it is shown again
        // when a later model carries shipping info.
        uiModel.shippingInfo?.let {
            shippingInfoView.setVisible(true)
            finalShippingAmount.text = it.finalShippingAmount
            originalShippingAmount.text = it.originalShippingAmount
            // Strikes through the original shipping price, while the final price beside it stays
            // plain.
            originalShippingAmount.withCrossOut()
            freeShippingTag.setVisible(it.isFreeShipping)
            peyaPlusTag.setVisible(it.showPlusTag)
        } ?: shippingInfoView.setGone()
        cartSubTotalAmount.text = uiModel.cartSubTotalAmount
        // Called last so the shimmer placeholders are removed only after every text has been set;
        // the shipping row is not touched by the shimmer toggle.
        showShimmer(false)
    }

    private fun setObservers() {
        viewModel.priceBoxInfo.observe(lifecycleOwner) {
            when (it) {
                is CartFoodPriceBoxState.Loading -> {
                    showShimmer(true)
                }
                is CartFoodPriceBoxState.Updated -> {
                    this.loadView(it.model)
                }
            }
        }
    }

    /**
     * show = true hides the product amount and subtotal texts and shows their shimmer
     * placeholders; false does the reverse. Both pairs are always switched together.
     */
    private fun showShimmer(show: Boolean) = with(binding) {
        shimmerProductAmount.setVisible(show)
        shimmerSubTotal.setVisible(show)
        productsAmount.setVisible(!show)
        cartSubTotalAmount.setVisible(!show)
    }

    override fun inflateLayout(from: LayoutInflater): FoodCartSubtotalViewBinding {
        // Passing true attaches the inflated layout to this view as its child.
        return FoodCartSubtotalViewBinding.inflate(from, this, true)
    }
}
