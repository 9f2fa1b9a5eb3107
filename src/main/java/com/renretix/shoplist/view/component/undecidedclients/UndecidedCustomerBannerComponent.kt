package com.renretix.shoplist.view.component.undecidedclients

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.shoplist.businesslogic.viewmodels.UndecidedClientsBannerViewModelState
import com.renretix.shoplist.businesslogic.viewmodels.UndecidedCustomerBannerViewModel
import com.renretix.shoplist.commons.UndecidedCustomerFlow
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.shoplist.databinding.LayoutUndecidedCustomerBannerBinding
import com.renretix.shoplist.view.support.UndecidedCustomerBannerViewType
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The undecided customer banner row of the shop list: shown while its flag is on (its view model's state), hidden
 * otherwise; its showing and its taps are tracked with the row's origin and position.
 */
class UndecidedCustomerBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<UndecidedCustomerBannerViewType, LayoutUndecidedCustomerBannerBinding>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    private val viewModel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) {
            (lifecycleOwner as ViewModelStoreOwner).getViewModel<UndecidedCustomerBannerViewModel>()
        } else {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }

    private var position: Int = 0

    private val undecidedCustomerFlow by inject<UndecidedCustomerFlow>()

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        setObservers()
        viewModel.checkState()

        binding.card.setOnClickListener {
            model?.origin?.let { viewModel.handleClick(it, position) }
            // The banner opens the undecided customers' shops.
            undecidedCustomerFlow.start(context)
        }
    }

    private fun setObservers() {
        viewModel.state.observe(lifecycleOwner) {
            if (it is UndecidedClientsBannerViewModelState.Enabled) {
                binding.root.setVisible()
                model?.origin?.let { origin -> viewModel.handleShow(origin, position) }
            } else if (it is UndecidedClientsBannerViewModelState.Disabled) {
                binding.root.setGone()
            }
        }
    }

    fun bind(model: UndecidedCustomerBannerViewType, position: Int) {
        bind(model)
        this.position = position
    }

    override fun inflateLayout(from: LayoutInflater) =
        LayoutUndecidedCustomerBannerBinding.inflate(from, this, true)
}
