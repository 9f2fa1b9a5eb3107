/*
 * Base for price box section views: each one inflates a section layout, attaches it, and leaves
 * subclasses to fill it from a list of price box items.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.SectionViewBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem

abstract class PriceBoxSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    /**
     * Inflated detached and added in init, so subclasses can use it from render.
     */
    val binding: SectionViewBinding = SectionViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * Subclasses decide how a null list and the divider flag appear.
     */
    abstract fun render(itemList: List<PriceboxItem>?, isDividerVisible: Boolean)
}
