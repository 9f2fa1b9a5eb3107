package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel
import com.renretix.tips.utils.viewModels
import com.renretix.tips.databinding.TipsReviewWidgetBinding
public class TipReviewViewImpl : ConstraintLayout {
    private val viewModel: TipRiderReviewViewModel by viewModels()

    /**
     * Inflated with attachToParent true, so the widget layout is added as this view's children
     * during construction.
     */
    private val binding = TipsReviewWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read from the view model on every access; nothing is cached in the view.
     */
    public val tipAmount: String
        get() {
            return viewModel.tipAmount
        }

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle)
}
