package com.renretix.wallet.delivery.movements

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.PagingAdapter
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.infrastructure.DateManager

/**
 * A movement row of MovementsAdapter: its description, date and amount in the adapter's currency;
 * a credit shows with "+" in green, a debit with "-".
 */
class MovementRowViewHolder(
    itemView: View,
    private val currency: String,
) : PeyaKoinComponent, PagingAdapter.PagingViewHolder<Movement>(itemView) {

    private val dateManager: DateManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DateManager>() }

    override fun bind(item: Movement) {
        itemView.findViewById<TextView>(R.id.movementDescription).text = item.description
        itemView.findViewById<TextView>(R.id.movementDate).text = dateManager.getFormattedDate(item.timestamp)
        val credit = item.entryType == Movement.EntryType.CREDIT
        val amount = itemView.findViewById<TextView>(R.id.movementAmount)
        amount.text = "${if (credit) "+" else "-"}$currency ${kotlin.math.abs(item.amount).toFormatted("##.##", ',', '.')}"
        amount.setTextColor(
            if (credit) ContextCompat.getColor(itemView.context, R.color.movement_green_plus_amount)
            else ContextCompat.getColor(itemView.context, android.R.color.black)
        )
    }
}
