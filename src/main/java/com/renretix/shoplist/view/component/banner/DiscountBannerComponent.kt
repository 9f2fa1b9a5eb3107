/*
 * A card view that shows a discount banner driven by a view model taken from its hosting lifecycle
 * owner. Construction sets full-width layout params, applies the base configuration, subscribes to
 * the view model state and then asks it to check state. An Enabled state fills the title and the
 * HTML message and reports the load with the bound origin and position. A Disabled state hides the
 * view, and card clicks forward the bound origin.
 */
package com.renretix.shoplist.view.component.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.observe
import com.renretix.shoplist.businesslogic.viewmodels.DiscountBannerViewModel
import com.renretix.shoplist.businesslogic.viewmodels.DiscountBannerViewModelState
import com.renretix.shoplist.databinding.LayoutDiscountBannerBinding
import com.renretix.shoplist.view.support.DiscountBannerViewType
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DiscountBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<DiscountBannerViewType, LayoutDiscountBannerBinding>(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use from the lifecycle owner, so construction throws unless the owner can
     * hold view models.
     */
    private val viewModel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) {
            (lifecycleOwner as ViewModelStoreOwner).getViewModel<DiscountBannerViewModel>()
        } else {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }
    /**
     * List position sent with load reports; stays 0 unless the two-argument bind is used.
     */
    private var position: Int = 0

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        setObservers()
        viewModel.checkState()

        binding.card.setOnClickListener {
            model?.origin?.let { viewModel.handleClick(it) }
        }
    }

    private fun setObservers() {
        lifecycleOwner.observe(viewModel.state) {
            if (it is DiscountBannerViewModelState.Enabled) {
                binding.run {
                    root.setVisible()
                    title.text = it.banner.title
                    message.text = HtmlCompat.fromHtml(it.banner.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // The load is reported only when a model with an origin is already bound, so a
                    // state arriving before bind reports nothing.
                    model?.origin?.let { origin ->
                        viewModel.handleOnLoad(origin, position)
                    }
                }
            } else if (it is DiscountBannerViewModelState.Disabled) {
                binding.root.setGone()
            }
        }
    }

    /**
     * Binds through the base class and keeps the position for later load reports.
     */
    fun bind(model: DiscountBannerViewType, position: Int) {
        bind(model)
        this.position = position
    }

    override fun inflateLayout(from: LayoutInflater) =
        LayoutDiscountBannerBinding.inflate(from, this, true)
}
