/*
 * Shows one card per payment detail in a RecyclerView, from a list the owner replaces wholesale
 * through setNewPaymentDetailList. Each bind picks one of two looks inside the same inflated card
 * by toggling view visibility. One is a text-only row for descriptions matching the cash constant.
 * The other is a normal row with a Glide-loaded logo, the description, and an amount prefixed by
 * the repository's currency.
 */
package com.renretix.orderstatus.view.adapter.orderdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.orderstatus.PaymentDetail
import com.renretix.orderstatus.R
import com.renretix.servicecore.internal.providers.ImageUrlProvider

import java.text.DecimalFormat

class PaymentDetailsAdapter(
    private val context: Context,
    private val imageUrlProvider: ImageUrlProvider,
    private val locationDataRepository: LocationDataRepository,
    private val decimalFormat: DecimalFormat
) :
    RecyclerView.Adapter<PaymentDetailsAdapter.PaymentDetailViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until a list is supplied; the setter keeps the passed
     * list by reference.
     */
    private var items: List<PaymentDetail> = ArrayList()

    fun setNewPaymentDetailList(newListItem: List<PaymentDetail>) {
        items = newListItem
        // Rebinds every row, since no per-item change tracking is done.
        notifyDataSetChanged()
    }

    /**
     * Both branches set the visibility of all four views, because a recycled holder may still
     * carry the other branch's state.
     */
    override fun onBindViewHolder(holder: PaymentDetailViewHolder, position: Int) {
        val paymentDetail = items[position]

        // Cash payments show only their description, without logo or amount
        if (paymentDetail.description == CASH_METHOD_DESCRIPTION) {
            holder.itemView.findViewById<ImageView>(R.id.pmLogo).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.pmAmount).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.pmDescription).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.pmCashDescription).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.pmCashDescription).text =
                paymentDetail.description
        } else {
            holder.itemView.findViewById<ImageView>(R.id.pmLogo).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.pmAmount).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.pmDescription).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.pmCashDescription).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.pmDescription).text =
                paymentDetail.description
            // The logo URL comes from ImageUrlProvider using the detail's icon; the cash branch
            // hides the logo instead of clearing its image.
            Glide.with(context)
                .load(imageUrlProvider.getDHOnlinePaymentMethodCheckout(paymentDetail.icon))
                .into(holder.itemView.findViewById<ImageView>(R.id.pmLogo))
            // The currency is placed directly before the formatted amount with no separator, e.g.
            // currency "$" and formatted amount "12.50" give "$12.50".
            holder.itemView.findViewById<TextView>(R.id.pmAmount).text = String.format(
                PAYMENT_DETAIL_PATTERN,
                locationDataRepository.currency,
                decimalFormat.format(paymentDetail.amount)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.cardview_payment_detail,
            parent,
            false
        ) as View
        return PaymentDetailViewHolder(itemView)
    }

    inner class PaymentDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Compared for exact equality with the description, case included, to choose the cash
         * look.
         */
        private const val CASH_METHOD_DESCRIPTION: String = "Efectivo"
        private const val PAYMENT_DETAIL_PATTERN: String = "%s%s"
    }
}
