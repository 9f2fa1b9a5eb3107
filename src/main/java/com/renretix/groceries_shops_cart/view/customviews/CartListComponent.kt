/*
 * A cart list view that binds a shared CartListViewModel to a RecyclerView adapter and to age and
 * identity-card validation dialogs. Row actions from the adapter become view model calls and
 * tracking events. Observed view model states feed the adapter with items, refetch the cart after
 * updates, open validation modals, highlight or clear rows that failed validation, and navigate to
 * product screens. Hosts start the checks through the public verify methods, and their outcomes
 * come back through the same observers.
 */
package com.renretix.groceries_shops_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.getSharedViewModel
import com.renretix.baseui.extensions.setGone
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.commons.GroceriesProductConfigurationFlow
import com.renretix.groceries_and_shops_commons.commons.ProductConfigurationOrigin
import com.renretix.groceries_and_shops_commons.commons.ProductDetailGroceriesShopsFlow
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import com.renretix.groceries_shops_cart.businesslogic.customviews.IdentityCardValidationComponent
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.groceries_shops_cart.databinding.CartListLayoutBinding
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult
import com.renretix.groceries_shops_cart.view.adapter.CartListAction
import com.renretix.groceries_shops_cart.view.adapter.CartListAdapter
import com.renretix.groceries_shops_cart.view.uimodels.AgeValidationState
import com.renretix.groceries_shops_cart.view.uimodels.CartUpdateState
import com.renretix.groceries_shops_cart.view.uimodels.CartViewInteraction
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty

import org.koin.core.component.inject

class CartListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<Unit, CartListLayoutBinding>(context, attrs, defStyleAttr), ViewModelAccessor, PeyaKoinComponent {

    /**
     * Resolved on first access, which happens in setupObservers during init. Mode NONE adds no
     * locking, so it should only be read on the thread that builds the view.
     */
    internal val viewModel: CartListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(CartListViewModel::class)
    }

    private val productDetailFlows: ProductDetailGroceriesShopsFlow by inject()
    private val productConfigurationFlow: GroceriesProductConfigurationFlow by inject()
    private val ageValidationModalBuilder: AgeValidationModalBuilder by inject()

    /**
     * Created before init runs, because it is declared above it. Data arriving in observers
     * therefore always has an adapter to go to, even before setupAdapter attaches it to the list.
     */
    private val cartListAdapter = CartListAdapter()

    private var identityCardValidationComponent: IdentityCardValidationComponent =
        IdentityCardValidationComponent(context)

    /**
     * Observers are attached before initViewModel is called, so they are in place for whatever the
     * view model publishes once it starts.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        super.defaultConfiguration()
        setupObservers()
        viewModel.initViewModel()
        setupAdapter()
    }

    private fun setupAdapter() {
        with(binding.itemsList) {
            layoutManager = LinearLayoutManager(context)
            adapter = cartListAdapter
        }
        // Each adapter event is routed here. Navigation and max-quantity events go straight to the
        // view model. Only confirmed deletes and real quantity changes change the cart.
        cartListAdapter.onAction = { action ->
            when (action) {
                is CartListAction.OnClickNavigation ->
                    viewModel.onMenuProductClicked(action.cartItemData)

                is CartListAction.OnMaxQuantityReached ->
                    viewModel.onMaxQuantityReached()

                // The row itself reveals its delete confirmation; the list has nothing to do yet.
                is CartListAction.OnTryDelete -> Unit

                is CartListAction.OnConfirmDelete -> {
                    // The row is removed from the adapter right away, together with telling the
                    // view model and tracking, without waiting for a refetch.
                    viewModel.onMenuProductDelete(action.cartItemData)
                    viewModel.trackCartUpdated(action.cartItemData, "delete_product")
                    cartListAdapter.removeItem(context, action.cartItemData)
                }

                is CartListAction.OnQuantityChange -> {
                    // A change with the same quantity is ignored. Example: 2 to 3 tracks
                    // "more_quantity" and updates, 3 to 2 tracks "less_quantity" and updates, and
                    // 2 to 2 does nothing.
                    if (action.cartItemData.quantity != action.newQuantity.toNotNullable()) {

                        viewModel.trackCartUpdated(
                            action.cartItemData, if (action.cartItemData.quantity < action.newQuantity.toNotNullable()) {
                                "more_quantity"
                            } else {
                                "less_quantity"
                            }
                        )
                        // The update is sent with newQuantity as received, not with the converted
                        // value used in the comparisons above.
                        viewModel.onMenuProductUpdate(action.cartItemData, action.newQuantity)
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Every list emission replaces the adapter data and hides the loading shimmer, including
        // the refetches triggered by updateState.
        viewModel.cartItemsList.observe { data ->
            cartListAdapter.sendData(data)
            binding.shimmer.setGone()
        }
        // A successful update reloads the cart, and the new items come back through cartItemsList
        // above.
        viewModel.updateState.observe { state ->
            when (state) {
                is CartUpdateState.Updated -> viewModel.fetchCartItems()
                else -> Unit
            }
        }
        // Two dialogs can be requested: the identity-card modal, or the age modal, whose answer is
        // returned with the items that are not allowed.
        viewModel.ageValidationState.observe { state ->
            when (state) {
                is AgeValidationState.ShowReliableValidationDialog ->
                    state.result.let { showReliableValidation(it) }

                is AgeValidationState.ShowAgeValidationDialog -> {
                    ageValidationModalBuilder.showModal(context) {
                        viewModel.onAgeValidationDialogResult(it, state.itemsNotAllowed)
                    }
                }

                else -> Unit
            }
        }
        // Validation outcomes drive row highlighting by item id. Validation success clears the
        // highlights, and a not-allowed result highlights the listed items.
        viewModel.navState.observe { state ->
            when (state) {
                CartViewInteraction.ReliableValidationOK,
                CartViewInteraction.AgeValidationOK -> unhighlightItems()

                is CartViewInteraction.NavigateToProduct -> {
                    // The flag chooses the screen. The new configuration flow uses shopId and
                    // productId, while the product detail flow uses productGuid.
                    if (state.productConfigurationPXEnabled) {
                        productConfigurationFlow.navigateToNewProductConfiguration(
                            context.getActivity(),
                            state.shopId,
                            state.cartItemData.productId,
                            ProductConfigurationOrigin.CART,
                        )
                    } else {
                        productDetailFlows.navigateToProductDetail(
                            context.getActivity(),
                            state.cartItemData.productGuid,
                            viewAllCellTracking = String.empty(),
                            menuSectionType = ProductClickedSection.MENU,
                            // Opened from the cart, the product edits its cart line.
                            editionMode = true
                        )
                    }
                }

                is CartViewInteraction.ShowAgeValidationItemsNotAllowed -> highlightItems(state.items)
                is CartViewInteraction.ShowReliableValidationItemsNotAllowed -> highlightItems(state.items)
                else -> Unit
            }
        }
    }

    private fun showReliableValidation(result: IdentityCardItemsValidationResult) {
        // The listener is registered before showModal, so the modal's result always has a handler.
        // Only products flagged as needing reliable validation are passed for highlighting.
        // Example: products 1, 2 and 3 with only 2 flagged gives [2].
        identityCardValidationComponent.listenOnValidation { action ->
            viewModel.onReliableAgeValidationResult(
                action,
                itemsToHighlight = result.products.filter { it.needReliableValidation }.map { it.id }
            )
        }
        identityCardValidationComponent.showModal()
    }

    private fun highlightItems(itemsNotAllowed: List<Long>) {
        cartListAdapter.highlightItems(itemsNotAllowed)
    }

    private fun unhighlightItems() {
        cartListAdapter.uncheckHighlightedItems()
    }

    /**
     * The three verify methods only start checks in the view model. Their results reach this view
     * through ageValidationState and navState.
     */
    fun verifyAgeValidation() {
        viewModel.verifyAgeValidation()
    }

    fun verifyMaxItemsPerShop() {
        viewModel.verifyMaxItemsPerShop()
    }

    fun verifyReliableValidation() {
        viewModel.verifyReliableValidation()
    }

    override fun inflateLayout(from: LayoutInflater): CartListLayoutBinding {
        // Passing true attaches the inflated layout directly to this component.
        return CartListLayoutBinding.inflate(from, this, true)
    }
}
