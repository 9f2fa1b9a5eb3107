package com.renretix.loyalties.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils
import com.renretix.models.models.loyalty.LoyaltyBenefit
import com.renretix.models.utils.DateFormatter
import java.text.DecimalFormat
import java.util.Locale

/**
 * This class goal is handle the view for the alliances benefits to generate rows
 */
class ToGenerateOrderAdapter(
    val currencySymbol: String,
    val ordersList: List<LoyaltyBenefit>
) : RecyclerView.Adapter<ToGenerateOrderAdapter.AllianceOrderViewHolder>() {

    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 12.5 shows as "12.5" and
     * 12.0 as "12".
     */
    val decimalFormat: DecimalFormat = DecimalFormat(DECIMAL_FORMAT)
    /**
     * Defaults to a no-op, so clicks before setOnClick is called do nothing.
     */
    private var onClick: (LoyaltyBenefit) -> Unit = {}

    fun setOnClick(click: (LoyaltyBenefit) -> Unit) {
        onClick = click
    }

    override fun getItemCount(): Int = ordersList.size

    override fun onBindViewHolder(holder: AllianceOrderViewHolder, position: Int) {
        val item = ordersList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllianceOrderViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.to_generate_order_item, parent, false)

        // With more than one benefit each row gets 80 percent as its width, a lone row 100
        // percent.
        val widthPercentage = getItemWidthPercentage(ordersList.size)
        val itemWidth = ItemDisplayUtils.containerWidth(parent.context.resources.displayMetrics, widthPercentage)
        binding.layoutParams.width = itemWidth

        ItemDisplayUtils.getEndPadding(parent.context, ordersList.size)

        return AllianceOrderViewHolder(binding)
    }

    /**
     * This class is the view holder, its bind all the items on the screen view, it checks
     * if the list has more than 1 element to apply margins or paddings
     * @property binding the layout view of the row
     */
    inner class AllianceOrderViewHolder(private val binding: View) : RecyclerView.ViewHolder(binding) {
        /**
         * This function handle all the view content
         * @param item the benefit shown in the row
         * @param position to check if the row is the last one of the list
         */
        fun bind(item: LoyaltyBenefit, position: Int) {
            itemView.findViewById<TextView>(R.id.restaurant_name).text = item.partnerName
            // Dates must match the pattern with a literal Z and are shown as dd/MM/yy.
            itemView.findViewById<TextView>(R.id.order_date_price).text = itemView.context.getString(
                R.string.alliance_benefits_date_total,
                DateFormatter.formatDate(item.registeredDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yy"),
                currencySymbol,
                decimalFormat.format(item.totalAmount)
            )
            itemView.findViewById<TextView>(R.id.to_generate_count_date).text = itemView.context.getString(
                R.string.alliance_benefit_count_date, item.benefit.toString(), item.benefitName.lowercase(Locale.getDefault()),
                DateFormatter.formatDate(item.dateWhenSend, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yy")
            )

            val openByPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.one_standard_size)
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            // Holders are recycled, so every row except the last resets its margins to zero.
            // Otherwise a reused holder would keep the last row's end margin.
            if (ordersList.size > 1) {
                if (position == ordersList.size - 1) {
                    params.setMargins(0, 0, openByPadding, 0)
                } else {
                    params.setMargins(0, 0, 0, 0)
                }
                itemView.layoutParams = params
            } else {
                // A lone row gets padding on both sides instead of margins.
                itemView.setPadding(openByPadding, 0, openByPadding, 0)
            }

            // Set on every bind so the listener sends the item now shown, not the one the recycled
            // holder held before.
            itemView.setOnClickListener {
                onClick(item)
            }
        }
    }

    private fun getItemWidthPercentage(listSize: Int): Float {
        return if (listSize > 1) {
            WIDTH_LIST_SIZE
        } else {
            WIDTH_SINGLE_SIZE
        }
    }

    companion object {
        val DECIMAL_FORMAT = "#.##"
        val WIDTH_SINGLE_SIZE = 100F
        val WIDTH_LIST_SIZE = 80F
    }
}
