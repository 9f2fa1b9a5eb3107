/*
 * Binds one expiration to its list row. The amount becomes currency text, and the DateManager
 * taken from Koin turns the timestamp into a date string. Rows that expire within the current week
 * show a warning and an orange icon, while all other rows hide the warning and tint the icon
 * green.
 */
package com.renretix.wallet.delivery.expirations

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.PagingAdapter
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.infrastructure.DateManager

import kotlin.LazyThreadSafetyMode


class ExpirationRowViewHolder(itemView: View) : PeyaKoinComponent, PagingAdapter.PagingViewHolder<Expiration>(itemView) {
    /**
     * Resolved once per holder, on first bind, without locking, so it must only be read from one
     * thread.
     */
    private val dateManager: DateManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DateManager>() }

    override fun bind(item: Expiration) {
        // Both separator arguments passed to toFormatted are ','.
        val formattedAmount = item.amount.toFormatted("\$##.##", ',', ',')
        itemView.findViewById<TextView>(R.id.expirationAmount).text = formattedAmount
        itemView.findViewById<TextView>(R.id.expirationDate).text = dateManager.getFormattedDate(item.timestamp)

        // Both branches set the warning and the tint because a recycled holder keeps the previous
        // row's visibility and color.
        when {
            dateManager.isSameWeek(item.timestamp) -> {
                itemView.findViewById<View>(R.id.expirationWarning).setVisible()
                itemView.findViewById<ImageView>(R.id.expiration_icon).setColorFilter(ContextCompat.getColor(itemView.context, R.color.orange_credit_expire))
            }
            else -> {
                itemView.findViewById<View>(R.id.expirationWarning).setGone()
                itemView.findViewById<ImageView>(R.id.expiration_icon).setColorFilter(ContextCompat.getColor(itemView.context, R.color.movement_green_plus_amount))
            }
        }
    }
}
