package com.renretix.fintech_payments.selectinstruments.presentation.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renretix.fintech_payments.R
import com.renretix.fintech_payments.databinding.FintechPaymentsSectionViewBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.section.Section

internal class SectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Attached on inflate, so the title and container exist before any addView override runs.
     */
    var binding = FintechPaymentsSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(section: Section) {
        binding.apply {
            title.text = section.data.title
        }
    }

    // Children are placed inside the components container, not directly in this layout; the
    // binding's own inflate adds its root through here before binding is assigned, so that one
    // goes into this layout.
    @Suppress("SENSELESS_COMPARISON")
    override fun addView(child: View?) {
        if (binding == null) super.addView(child) else binding.componentsContainer.addView(child)
    }

    // Every component except the first one gets a top margin
    fun addMarginTopIfNecessary(components: List<BaseComponent>, baseComponent: BaseComponent, view: View) {
        // Uses equals, so a later component equal to the first also gets no margin.
        if (components.firstOrNull() != baseComponent) {
            val marginTop = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            // Margin is skipped silently when the params are not LinearLayout params or are still
            // null.
            val layoutParams = view.layoutParams as? LayoutParams
            layoutParams?.setMargins(0, marginTop, 0, 0)
        }
    }
}
