/*
 * Shows a dismissible shop-demand banner backed by a ViewModel taken from the view's lifecycle
 * owner. initComponent wires the close button, subscribes to the ViewModel's UI and tracking
 * streams, then requests data for a shop id. UI updates reach bindView, which fades the container
 * in or hides it on FULL capacity, and tracking capacities go to onResponse.
 */
package com.renretix.detail.views.component.demand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setVisible
import com.renretix.detail.businesslogic.viewmodel.ShopDemandViewModel
import com.renretix.detail.databinding.LayoutShopDemandBinding
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.detail.entities.ui.ShopDemandUIModel
import com.renretix.detail.entities.ui.ShopDemandUIModelRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShopDemandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<ShopDemandUIModel, LayoutShopDemandBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    private var onCloseClick: () -> Unit = {}
    private var onResponse: (DemandCapacity) -> Unit = {}
    /**
     * Resolved on first use of viewModel, which happens in initComponent. require throws
     * IllegalArgumentException if the owner cannot hold ViewModels.
     */
    private val viewModelDelegate: Lazy<ShopDemandViewModel> = lazy {
        require(this.lifecycleOwner is ViewModelStoreOwner) { "This LifeCycleOwner is not a ViewModelStoreOwner" }
        (lifecycleOwner as ViewModelStoreOwner).getViewModel<ShopDemandViewModel>()
    }

    private val animDuration = 500L
    private var animStartOffset: Long = 0L

    private val viewModel by viewModelDelegate

    init {
        defaultConfiguration()
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: ShopDemandUIModel) {
        bindView(model)
    }

    override fun inflateLayout(from: LayoutInflater): LayoutShopDemandBinding {
        return LayoutShopDemandBinding.inflate(from, this, true)
    }

    private fun bindView(model: ShopDemandUIModel) {
        // A FULL capacity never shows the container and hides any message from an earlier bind.
        if (model.capacity != DemandCapacity.FULL) {
            showContainer()
            // A missing message blanks both texts rather than keeping the ones from an earlier
            // bind.
            binding.title.text = model.message?.title ?: String.empty()
            binding.subtitle.text = model.message?.description ?: String.empty()
        } else {
            // Stops any running fade so it cannot finish on a hidden container.
            binding.container.clearAnimation()
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Each call replaces the observers registered by an earlier call.
     */
    fun initComponent(renderModel: ShopDemandUIModelRenderer) {
        initView()
        observeViewModel()
        // getData runs on every initComponent, so each rebind requests the shop data again.
        viewModel.getData(renderModel.shopId)
    }

    fun onCloseClick(onClick: () -> Unit) {
        onCloseClick = onClick
    }

    fun onResponse(onResponse: (DemandCapacity) -> Unit) {
        this.onResponse = onResponse
    }

    private fun initView() {
        // The lambda reads the field when clicked, so a later onCloseClick call takes effect
        // without rewiring.
        binding.closeButton.setOnClickListener {
            onCloseClick.invoke()
        }
    }

    private fun observeViewModel() {
        // removeObservers clears every observer tied to this owner on both streams, not only the
        // ones added by this view.
        viewModel.shopDemandUIModel.removeObservers(lifecycleOwner)
        viewModel.shopDemandTrackingModel.removeObservers(lifecycleOwner)
        viewModel.shopDemandUIModel.observe(lifecycleOwner) { renderModel ->
            bindView(renderModel)
        }

        viewModel.shopDemandTrackingModel.observe(lifecycleOwner) { trackingModel ->
            trackingModel.capacity?.let { capacity ->
                onResponse.invoke(capacity)
            }
        }
    }

    private fun showContainer() {
        val animation = AlphaAnimation(0f, 1f).apply {
            duration = animDuration
            startOffset = animStartOffset
            // fillAfter keeps the container at full opacity after the animation ends.
            fillAfter = true
        }

        // Every non-FULL bind restarts the fade from transparent, even if the container is already
        // shown.
        binding.container.startAnimation(animation)
        binding.container.setVisible()
    }
}
