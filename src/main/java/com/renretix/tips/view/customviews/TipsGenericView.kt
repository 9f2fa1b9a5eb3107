package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.renretix.R
import com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel
import com.renretix.tips.utils.viewModels
import tipsmodel.TipTextItem
import baseviews.BaseTipsView
import tipsbinding.TipsGenericViewBinding
import java.util.concurrent.atomic.AtomicBoolean

class TipsGenericView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseTipsView<TipsGenericViewBinding>(context, attrs) {

    var onTipSelected: ((Double) -> Unit)? = null

    private var scrolledEventTriggered = false
    private val LEFT_MARGIN_TIPS_PILL = 8
    private val RIGHT_MARGIN_TIPS_PILL = 12
    private val TOP_AND_BOTTOM_MARGIN_TIPS_PILL = 4

    private var customTipId = -1
    private var lastTipClicked = -1

    private var isCustomTipAdded = false
    private var orderId : String? = null
    private var customText = ""

    private var hasInflated = AtomicBoolean(false)

    private val tipsViewModel by viewModels<TipConfigurationGenericViewModel>()

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The list is invalidated only once the binding has been inflated.
        if (hasInflated.get()) {
            binding.tipsList.invalidate()
        }

        // The id list is cleared on detach, so ids from an earlier attachment do not carry over
        // into the next one.
        tipsViewModel.radioButtonsIdList.clear()
    }

    private fun setTexts(texts: List<TipTextItem>) {
        // A key with no matching item sets the text to null, which leaves the view empty.
        binding.title.text = texts.firstOrNull { it.key == "title" }?.text
        binding.subTitle.text = texts.firstOrNull { it.key == "subTitle" }?.text

        // A non-empty orderId centres both texts and gives the container a white background.
        if(!orderId.isNullOrEmpty()) {
            binding.title.gravity = Gravity.CENTER_HORIZONTAL
            binding.subTitle.gravity = Gravity.CENTER_HORIZONTAL
            binding.container.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    fun getTipAmount() : String {
        return tipsViewModel.tipAmountText
    }
}
