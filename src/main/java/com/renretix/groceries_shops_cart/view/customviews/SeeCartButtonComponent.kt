/*
 * Custom view that shows a see-cart button driven by a SeeOrderViewModel, together with a
 * free-delivery progress bar and a free-delivery-fee banner. Construction registers LiveData
 * observers on the lifecycle owner and a click listener. The host must then call initComponent to
 * pass the initial data, a container for toasts and an optional error callback, which starts the
 * view model. A click goes to the view model, whose cartNavigationState drives the button: loading
 * shows a spinner, success opens the cart activity and failure calls the error callback. If the
 * banner reports it is not shown, the legacy progress bar is requested instead.
 */
package com.renretix.groceries_shops_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.CartFlows
import com.renretix.delivery_expectations.view.customviews.FreeDeliveryFeeComponent
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonInitialData
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderViewModel
import com.renretix.groceries_shops_cart.databinding.SeeCartButtonComponentBinding
import com.renretix.groceries_shops_cart.view.extensions.getActivity
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.groceries_shops_cart.view.uimodels.ProgressStateUiModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SeeCartButtonComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<Unit, SeeCartButtonComponentBinding>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    private var freeDeliveryProgressUiComponent: FreeDeliveryProgressView? = null
    private var onMessageParentContainer: View? = null
    private var onErrorCallback: (() -> Unit)? = null

    /**
     * Created on first access, which happens in init through setupObservers, so the lifecycle
     * owner must already be a ViewModelStoreOwner when the view is constructed or construction
     * throws.
     */
    private val viewModel: SeeOrderViewModel by lazy {
        if (this.lifecycleOwner !is ViewModelStoreOwner) {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner".toString())
        }
        (lifecycleOwner as ViewModelStoreOwner).getViewModel()
    }

    private var groceriesFreeDeliveryFee: FreeDeliveryFeeComponent = FreeDeliveryFeeComponent(context)
    /**
     * Resolved from Koin only when the first navigation to the cart happens.
     */
    private val cartFlows: CartFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    fun initComponent(
        onMessageParentContainer: View,
        initialData: SeeCartButtonInitialData,
        onError: (() -> Unit)? = null
    ) {
        // Container and callback are stored before the view model starts, so the toast and error
        // handlers can use them. Until this call, toasts are skipped and failures call nothing.
        this.onMessageParentContainer = onMessageParentContainer
        this.onErrorCallback = onError
        viewModel.init(initialData)
        viewModel.startFreeDeliveryFeeComponent()
    }

    init {
        // Full width, height wrapped to the button and its optional progress and banner rows.
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        super.defaultConfiguration()
        setupObservers()
        setupView()
    }

    override fun inflateLayout(from: LayoutInflater) = SeeCartButtonComponentBinding.inflate(from, this, true)

    /**
     * Does nothing when the flag is false. When it is true, the model in the pair's second slot
     * must be non-null or the !! throws. A new progress view is added to the container, and later
     * updates go to the stored reference.
     */
    private fun attachProgressComponent(pairOfFreeDeliveryInformation: Pair<Boolean, FreeDeliveryProgressUiModel?>) {
        if (pairOfFreeDeliveryInformation.first) {
            binding.freeDeliveryProgressContainer.let { container ->
                freeDeliveryProgressUiComponent = FreeDeliveryProgressView(this.context).apply {
                    this.bind(pairOfFreeDeliveryInformation.second!!)
                    container.addView(this)
                }
                container.setVisible()
            }
        }
    }

    private fun handleCartNavigationState(navState: SeeOrderViewModel.CartNavigationState?) {
        // States not listed here leave the button as it is. None and null both only clear the
        // spinner.
        when {
            navState == SeeOrderViewModel.CartNavigationState.NavigateToCart -> navigateToCart()
            navState == SeeOrderViewModel.CartNavigationState.SolvingPurchaseDependencies ->
                showButtonLoadingState()

            navState == SeeOrderViewModel.CartNavigationState.SolvingPurchaseDependenciesFailed ->
                onSolveDependenciesFailed()

            (navState == SeeOrderViewModel.CartNavigationState.None) || (navState == null) -> {
                binding.buttonSeeMyOrderAnimator.hideProgress()
            }
        }
    }

    private fun navigateToCart() {
        binding.buttonSeeMyOrderAnimator.hideProgress()
        // If the context does not resolve to an activity, the spinner is still hidden but no
        // navigation happens.
        this.context.getActivity()?.let { activity ->
            cartFlows.goToCartActivity(activity, false, true)
        }
    }

    private fun onSolveDependenciesFailed() {
        // The host is told of the failure before the spinner is cleared.
        onErrorCallback?.invoke()
        binding.buttonSeeMyOrderAnimator.hideProgress()
    }

    private fun setupObservers() = with(viewModel) {
        showSeeCartButton.observe(lifecycleOwner) { showSeeCartButton(it) }
        viewInteraction.observe(lifecycleOwner) {
            when (it) {
                is SeeOrderViewModel.ViewInteraction.ShowGroceriesFreeDeliveryFee -> startFreeDeliveryFeeComponent(
                    it.vendorId
                )
            }
        }
        showProgressComponent.observe(lifecycleOwner) { attachProgressComponent(it) }
        freeDeliveryProgressValue.observe(lifecycleOwner) {
            // A value equal to a freshly built default model means there is no progress to show:
            // the container is hidden and the bar's data cleared. Any other value updates the bar
            // and shows the container.
            if (it != ProgressStateUiModel()) {
                freeDeliveryProgressUiComponent?.updateValue(it.from, it.to, it.freeDeliveryFeeProductAdded)
                binding.freeDeliveryProgressContainer.setVisible(true)
            } else {
                binding.freeDeliveryProgressContainer.setVisible(false)
                freeDeliveryProgressUiComponent?.clearProgressBarViewDataWhenIsHidden()
            }
        }
        buttonSeeOrderInformation.observe(lifecycleOwner) {
            binding.buttonSeeMyOrderAnimator.setValues(
                it.quantityProduct,
                it.text
            )
        }
        brandedCampaignFreeShipping.observe(lifecycleOwner) { showBrandedCampaignFreeShippingMsg(it.message) }
        cartNavigationState.observe(lifecycleOwner) { handleCartNavigationState(it) }
    }

    private fun setupView() = with(binding) {
        buttonSeeMyOrderAnimator.setOnClickListener { viewModel.onSeeMyOrderClicked() }
    }

    private fun showBrandedCampaignFreeShippingMsg(brandedCampaignMessage: String) {
        // No toast is shown before initComponent has supplied a container.
        onMessageParentContainer?.let {
            val toast =
                PeyaToast.make(
                    it,
                    brandedCampaignMessage,
                    PeyaToast.ToastType.TYPE_POSITIVE,
                    PeyaToast.Duration.LENGTH_LONG,
                    PeyaToast.ToastActionType.ToastWithCLoseButton()
                )
            // Lifts the toast 16dp above the bottom edge.
            toast.bottomMarginResId = R.dimen.dimen_16dp
            toast.show()
        }
    }

    private fun showButtonLoadingState() {
        binding.buttonSeeMyOrderAnimator.showProgress()
    }

    private fun showSeeCartButton(showSeeCartButton: Boolean) {
        // Asks the view model to refresh the button's quantity and text each time visibility
        // changes.
        viewModel.getSeeOrderButtonAnimatorInformation()
        binding.bottomContainer.setVisible(showSeeCartButton)
    }

    private fun startFreeDeliveryFeeComponent(vendorId: String) {
        binding.groceriesFreeDeliveryFeeComponent.initComponent(
            vendorId,
            FreeDeliveryFeeComponent.ScreenName.SHOP_DETAIL
        )
        // When the banner reports it was not shown, it is removed from layout and the view model
        // falls back to the legacy free-delivery progress path.
        binding.groceriesFreeDeliveryFeeComponent
            .viewShown
            .observe(lifecycleOwner) {
                if (!it) {
                    binding.groceriesFreeDeliveryFeeComponent.setGone()
                    viewModel.startLegacyFreeDeliveryFee()
                }
            }
    }
}
