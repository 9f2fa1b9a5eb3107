package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel
import com.renretix.tips.utils.viewModels
import com.renretix.tips.databinding.TipsCheckoutWidgetBinding
class TipsCheckOutView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var onTipSelected: ((Double) -> Unit)? = null
    private val tipsViewModel by viewModels<TipCheckOutViewModel>()

    private val binding: TipsCheckoutWidgetBinding
    init {
        // With attachToRoot true, the widget layout is added as a child of this ConstraintLayout.
        // The binding is created once, in the initializer, and never replaced.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tips_checkout_widget, this, true)
        }

}
