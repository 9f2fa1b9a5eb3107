/*
 * Renders a Pill model into an inflated pill layout, setting its text, background tint and text
 * color. A null pill leaves the view unchanged. A missing or unparseable color makes parseColor
 * throw, and runCatching absorbs that, so the existing styling stays.
 */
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

    /**
     * The layout is inflated without attaching to its parent and is then added in init, so the
     * root ends up as a child of this layout.
     */
    val binding = LayoutPillBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun render(pill: Pill?) {
        pill?.let {
            with(binding) {
                runCatching { Color.parseColor(pill.backgroundColor) }.onSuccess { tvPill.background.setTint(it) }
                tvPill.text = pill.text?.value
                runCatching { Color.parseColor(pill.text?.style?.color) }.onSuccess { tvPill.setTextColor(it) }
                tvPill.setVisible()
            }
        }
    }
}
