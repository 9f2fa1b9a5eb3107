/*
 * A custom view that shows the cart's products in a RecyclerView and passes user actions on those
 * rows to a shared FoodCartViewModel. Construction attaches observers: each new cart item list
 * replaces the adapter's rows, an Updated state refetches the cart and hides the shimmer, and a
 * successful one-click add also refetches. setupRendererView must then be called to choose one of
 * two renderers, give it the onAction callback and attach the adapter, because no rows render
 * before that. Row actions go from the renderer through onAction to the view model, the adapter or
 * the product-detail flow.
 */
package com.renretix.food_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.sharedViewModel
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.businesslogic.entities.CartFoodUpdateState
import com.renretix.food_cart.businesslogic.entities.CartViewState
import com.renretix.food_cart.businesslogic.entities.FoodCartAction
import com.renretix.food_cart.businesslogic.viewmodels.FoodCartViewModel
import com.renretix.food_cart.businesslogic.viewmodels.FoodOneClickToAddViewModel
import com.renretix.food_cart.databinding.CartSectionViewBinding
import com.renretix.food_cart.extensions.toCartItemData
import com.renretix.food_cart.view.render.CartProductRenderer
import com.renretix.food_cart.view.render.NewCartProductRenderer
import com.renretix.food_cart.view.uimodels.CartProductUIModel
import com.renretix.food_cart.view.uimodels.CartSectionUIModel
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.inject

class CartSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<CartSectionUIModel, CartSectionViewBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Set only by setupRendererView, so it must match the renderer registered there, because
     * onAction uses it to choose which renderer to disable.
     */
    private var isCartRedesing: Boolean = false

    private val rendererAdapter: RendererAdapter by inject()

    private val cartProductRenderer: CartProductRenderer by inject()

    private val newCartProductRenderer: NewCartProductRenderer by inject()

    private val productDetailFlows: ProductDetailFlows by inject()

    /**
     * Lazy, but first read in init through setUpOneClickObservers, so construction throws
     * IllegalArgumentException when lifecycleOwner cannot hold view models.
     */
    private val oneClickViewmodel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) (lifecycleOwner as ViewModelStoreOwner).getViewModel<FoodOneClickToAddViewModel>()
        else throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
    }

    /**
     * The lambda reads viewModel only when a renderer invokes it, after construction, so it may be
     * declared above viewModel.
     */
    private val onAction: (FoodCartAction) -> Unit = { action ->
        when (action) {
            is FoodCartAction.OnClickNavigation -> {
                navigateToProductDetail(action.menuProduct, action.foodCartItemData.toCartItemData())
            }

            is FoodCartAction.OnQuantityChange -> {
                if (isCartRedesing) {
                    // Clicks are switched off on whichever renderer is active before the quantity
                    // update is sent to the view model.
                    newCartProductRenderer.setClickableFalse()
                } else {
                    cartProductRenderer.setClickableFalse()
                }
                onValueChanged(action.newQuantity, action.cartItemData)
            }

            is FoodCartAction.OnSwiped -> {
                viewModel.trackProductSwiped(action.cartItemData)
            }

            is FoodCartAction.OnConfirmDelete -> {
                // The delete goes to the view model first, then the row is removed from the
                // adapter locally, without waiting for a refetch.
                viewModel.onMenuProductDelete(action.cartItemData)
                removeItem(action.cartItemData)
            }

            is FoodCartAction.OnDeleteClicked -> {
                viewModel.trackProductDeleteClicked(action.cartItemData)
            }

            is FoodCartAction.OnMaxQuantityReached -> {
                viewModel.onMaxQuantityReached()
            }
        }
    }

    private val viewModel: FoodCartViewModel by sharedViewModel()

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.defaultConfiguration()
        setupObservers()
        // Called after the cart-item and update-state observers are attached.
        viewModel.initViewModel()
        setUpOneClickObservers()
    }

    private fun navigateToProductDetail(
        menuProduct: MenuProduct,
        cartItemData: CartItemData
    ) {
        // A cart row always opens in edition mode with the MENU section and an empty tracking
        // value.
        productDetailFlows.navigateToProductDetailFlow(
            sourceActivity = context.getActivity(),
            menuProduct = menuProduct,
            isReorder = viewModel.isReorder,
            viewAllCellTracking = String.empty(),
            menuSectionType = ProductClickedSection.MENU,
            // Opened from the cart, the product edits its cart line.
            editionMode = true,
            cartItemData = cartItemData,
            showShimmer = viewModel.isFoodShimmerEnabled()
        )
    }

    /**
     * The row's UI model is passed as the menu product, and newValue is the absolute quantity, not
     * a delta.
     */
    private fun onValueChanged(newValue: Int, uiModel: CartProductUIModel) {
        viewModel.onMenuProductUpdate(
            menuProduct = uiModel,
            newQuantity = newValue
        )
    }

    private fun removeItem(uiModel: CartProductUIModel) {
        launchTask {
            // Waits SWIPE_HANDLER_DELAY (250 ms) before removing the row.
            delay(SWIPE_HANDLER_DELAY)
            withContext(Dispatchers.Main) {
                // Removes every CartProductUIModel whose id matches, so duplicates with the same
                // id all go.
                rendererAdapter.removeAnyItems { item -> item is CartProductUIModel && item.id == uiModel.id }
            }
        }
    }

    private fun setUpOneClickObservers() {
        // Only AddedSuccess triggers a refetch; every other state is ignored.
        oneClickViewmodel.cartViewState.observe(lifecycleOwner) {
            when (it) {
                is CartViewState.AddedSuccess -> viewModel.fetchCartItems()
                else -> {}
            }
        }
    }

    private fun setupObservers() {
        viewModel.cartItemsList.observe(lifecycleOwner) {
            // Replaces the adapter's items with the latest list from the view model.
            rendererAdapter.setItems(it.items, false, false)
        }

        viewModel.updateState.observe(lifecycleOwner) {
            when (it) {
                is CartFoodUpdateState.Updated -> {
                    // A completed update triggers a fresh cart fetch, whose result reaches the
                    // adapter through the cartItemsList observer.
                    viewModel.fetchCartItems()
                    binding.shimmer.root.setVisible(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Each call adds a renderer to the adapter without removing earlier ones. It also sets the
     * flag that onAction reads.
     */
    fun setupRendererView(isCartRedesing: Boolean) {
        this.isCartRedesing = isCartRedesing
        if (isCartRedesing) {
            newCartProductRenderer.setOnAction(onAction)
            newCartProductRenderer.addOnReadMoreClick { title, content, readMoreOrLess ->
                viewModel.trackReadMoreClicked(title, content, readMoreOrLess)
            }
            rendererAdapter.addRenderer(newCartProductRenderer)
        } else {
            cartProductRenderer.setOnAction(onAction)
            rendererAdapter.addRenderer(cartProductRenderer)
        }

        binding.recyclerCart.layoutManager = LinearLayoutManager(binding.recyclerCart.context)
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        binding.recyclerCart.isNestedScrollingEnabled = false
        binding.recyclerCart.adapter = rendererAdapter
    }

    override fun inflateLayout(from: LayoutInflater): CartSectionViewBinding {
        // Attaching to this view makes the inflated layout its child.
        return CartSectionViewBinding.inflate(from, this, true)
    }

    companion object {
        /**
         * Milliseconds that removeItem waits before taking a deleted row out of the list.
         */
        private const val SWIPE_HANDLER_DELAY = 250L
    }
}
