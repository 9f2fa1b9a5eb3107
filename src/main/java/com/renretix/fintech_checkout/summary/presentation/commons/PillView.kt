package com.renretix.fintech_checkout.summary.presentation.commons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.fintech_checkout.databinding.LayoutPillBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.pill.Pill

internal class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutPillBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun render(pill: Pill?) {
        pill?.let {
            with(binding) {
                // Color.parseColor throws on a malformed or null color string.
                tvPill.background.setTint(Color.parseColor(pill.backgroundColor))
                tvPill.text = pill.text?.value
                tvPill.setTextColor(Color.parseColor(pill.text?.style?.color))
                // A null pill changes nothing, so the view keeps whatever it showed before.
                tvPill.setVisible()
            }
        }
    }
}
