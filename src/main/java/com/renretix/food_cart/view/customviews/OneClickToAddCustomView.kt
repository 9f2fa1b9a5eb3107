/*
 * A one-tap add button for a product. A tap either opens product detail, when the model says the
 * product has options, or asks the shared view model to check the shop's maximum quantity. The
 * loader is shown in both cases. Loader visibility follows the view model's LiveData through an
 * observer registered with observeForever, so it is not tied to any lifecycle. This view registers
 * the observer in bindComponent and on attach, and removes it on detach. bindComponent must run
 * before any tap or loader event, because showLoader dereferences the listener it sets.
 */
package com.renretix.food_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.sharedViewModel
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManger
import com.renretix.food_cart.businesslogic.viewmodels.FoodOneClickToAddViewModel
import com.renretix.food_cart.databinding.FoodOneClickLayoutBinding
import com.renretix.food_cart.view.uimodels.OneClickUiModel
import com.renretix.food_commons.utils.toOldMenuProduct
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import org.koin.core.component.inject

class OneClickToAddCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<OneClickUiModel, FoodOneClickLayoutBinding>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    /**
     * This is lateinit and set only by bindComponent. showLoader uses it, so a tap before binding
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onOneClickToAddListener: OnOneClickToAddListener

    private val viewModel: FoodOneClickToAddViewModel by sharedViewModel()
    private val productDetailFlows: ProductDetailFlows by inject()
    private val trackingManager: OneClickToAddTrackingManger by inject()

    /**
     * The observer is kept as a single field so the same instance can be removed and re-added
     * without piling up duplicates.
     */
    private val loaderObserver = Observer<Boolean> { isLoading ->
        showLoader(isLoading)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        addItemOnCLickListener()
    }

    private fun addItemOnCLickListener() {
        binding.oneClickButton.setOnClickListener {
            // A null model makes the tap do nothing. No loader is shown and no event is tracked.
            model?.let {
                // hasOptions is nullable. Only an explicit true navigates; null and false both go
                // to the quantity check.
                if (it.hasOptions == true) {
                    navigateToProductDetail()
                } else {
                    viewModel.checkMaxShopQuantity(it)
                }
                // For example, showLoader(true) shows the loader, hides the button and calls
                // disabledSectionViewItems(false).
                showLoader(true)
                // Send analytics event
                it.product?.let { product ->
                    trackingManager.oneClickToAddClicked(it.shopId, product)
                }
            }
        }
    }

    private fun navigateToProductDetail() {
        // The product is passed with a count of 1.
        productDetailFlows.navigateToProductDetailFlow(
            sourceActivity = context.getActivity(),
            menuProduct = model?.product?.toOldMenuProduct().apply { this?.count = 1 },
            viewAllCellTracking = String.empty(),
            menuSectionType = ProductClickedSection.MENU,
            showShimmer = viewModel.isFoodShimmerEnabled
        )
    }

    private fun setObservers() {
        // The observer is removed before it is added, so repeated binds or attaches leave exactly
        // one registration.
        viewModel.oneClickLoaderState.removeObserver(loaderObserver)
        viewModel.oneClickLoaderState.observeForever(loaderObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered only once bindComponent has set the listener, since its
        // callbacks reach showLoader.
        if (::onOneClickToAddListener.isInitialized) setObservers()
    }

    override fun onDetachedFromWindow() {
        // Because observeForever is not lifecycle-aware, it must be removed here. Otherwise the
        // view model would keep calling into a detached view.
        if (::onOneClickToAddListener.isInitialized) viewModel.oneClickLoaderState.removeObserver(loaderObserver)
        super.onDetachedFromWindow()
    }

    private fun showLoader(show: Boolean) {
        with(binding) {
            oneClickLoader.setVisible(show)
            oneClickButton.setVisible(!show)
            onOneClickToAddListener.disabledSectionViewItems(!show)
        }
    }

    override fun inflateLayout(from: LayoutInflater): FoodOneClickLayoutBinding =
        FoodOneClickLayoutBinding.inflate(from, this, true)

    /**
     * Sets the model and listener before observing, because observer callbacks call showLoader and
     * so need the listener. Each call replaces the previous observer on the loader state.
     */
    fun bindComponent(
        uiModel: OneClickUiModel,
        onOneClickToAddListener: OnOneClickToAddListener
    ) {
        model = uiModel
        this.onOneClickToAddListener = onOneClickToAddListener
        setObservers()
    }

    /**
     * The host uses this callback to enable or disable other items in the section while the loader
     * state changes.
     */
    interface OnOneClickToAddListener {
        fun disabledSectionViewItems(disabled: Boolean)
    }
}
