/*
 * A constraint-layout widget that shows tip presets for an order review and is backed by a view
 * model. The host must call init with the order ID before sendTip, because sendTip uses the stored
 * ID, which is empty until then.
 */
package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.extensions.getActivity
import com.renretix.commons.flows.tips.TipReviewView
import com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel
import com.renretix.tips.utils.viewModels
import com.renretix.tips.databinding.TipsReviewWidgetBinding
public class TipReviewViewImpl : ConstraintLayout, TipReviewView {
    private val viewModel: TipRiderReviewViewModel by viewModels()

    /**
     * Inflates the layout and attaches it to this view during construction, using the view's own
     * context.
     */
    private val binding = TipsReviewWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getTipAmount(): String? {
        return viewModel.tipAmount
    }

    private var orderId: String = ""

    /**
     * Binds the widget to its view model in the hosting activity's lifecycle, for the reviewed order.
     */
    override fun init(orderId: String) {
        this.orderId = orderId
        // Assumes the context resolves to an activity that is a LifecycleOwner; otherwise the cast
        // throws.
        binding.lifecycleOwner = context.getActivity() as LifecycleOwner
        binding.viewModel = viewModel
        val options = listOf(
            binding.tipReviewOption1,
            binding.tipReviewOption2,
            binding.tipReviewOption3,
            binding.tipReviewOption4,
            binding.tipReviewOption5
        )
        // A checked preset is the tip that sendTip sends.
        viewModel.bindPresets(context.getActivity() as LifecycleOwner, binding.toggleGroup, options)
    }

    override fun sendTip() {
        viewModel.sendTip(orderId)
    }

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation
     * and code callers need.
     */
    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
}
