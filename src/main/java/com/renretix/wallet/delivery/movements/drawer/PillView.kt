/*
 * Renders a clickable pill: a label on a colored background, centered horizontally across the
 * parent's full width. bindView tints the background from a hex color given without '#', and opens
 * the pill's deep link on click.
 */
package com.renretix.wallet.delivery.movements.drawer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.renretix.wallet.databinding.PillBalanceLayoutBinding
import com.renretix.wallet.domain.entities.Pill
import com.renretix.wallet.infrastructure.WalletNavigation

internal class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: PillBalanceLayoutBinding =
        PillBalanceLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindView(pill: Pill) {
        alpha = 0f
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        (binding.llExpirations.layoutParams as LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)

        binding.tvExpiration.text = pill.label
        (binding.llExpirations.background as GradientDrawable)
            .setColor(Color.parseColor("#${pill.color}"))
        // The whole pill is clickable, not just the label.
        setOnClickListener { WalletNavigation.goToDeepLink(context, pill.deepLink) }
    }
}
