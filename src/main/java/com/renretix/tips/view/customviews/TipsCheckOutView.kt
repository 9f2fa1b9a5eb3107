/*
 * Checkout widget with five preset tip options in a toggle group and a way to open the custom tip
 * screen. The layout is inflated in the constructor, but the view model and observers are attached
 * only in init(), which needs the hosting context to resolve to an activity that is a
 * LifecycleOwner. The view model wires the options through bindPresets and passes picked amounts
 * to onTipSelected, which the host sets.
 */
package com.renretix.tips.view.customviews

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.extensions.getActivity
import com.renretix.commons.flows.tips.TipCheckoutView
import com.renretix.R
import com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel
import com.renretix.tips.utils.viewModels
import com.renretix.tips.view.activities.CustomTipActivity
import com.renretix.tips.databinding.TipsCheckoutWidgetBinding
class TipsCheckOutView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), TipCheckoutView {

    // Set by the host; while it is null, picks still change the checkout's tip but no one is told.
    var onTipSelected: ((Double) -> Unit)? = null
    private val tipsViewModel by viewModels<TipCheckOutViewModel>()

    private val binding: TipsCheckoutWidgetBinding
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tips_checkout_widget, this, true)
        }

    /**
     * Binds the widget to its view model in the hosting activity's lifecycle; a checked option
     * becomes the checkout's tip (a cleared group leaves none) and reports its configured amount
     * to [onTipSelected]; the other amount opens the custom tip screen.
     */
    override fun init() {
        binding.lifecycleOwner = context.getActivity() as LifecycleOwner
        binding.viewModel = tipsViewModel
        val options = listOf(
            binding.tipCheckoutOption1,
            binding.tipCheckoutOption2,
            binding.tipCheckoutOption3,
            binding.tipCheckoutOption4,
            binding.tipCheckoutOption5
        )
        tipsViewModel.bindPresets(context.getActivity() as LifecycleOwner, binding.toggleGroup, options) { onTipSelected?.invoke(it) }
        tipsViewModel.customTipClicked.observe(context.getActivity() as LifecycleOwner) {
            // The click event is read through getContentIfNotHandled, and the custom tip screen
            // opens only when that yields a value.
            it.getContentIfNotHandled()?.let { context.startActivity(Intent(context, CustomTipActivity::class.java)) }
        }
    }
}
