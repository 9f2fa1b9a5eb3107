/*
 * Binds one payment summary row of an order's receipt from a ReceiptHandler. The adapter creates
 * the holder with a currency symbol, a rebrand flag and a shared DecimalFormat, then calls
 * setReceiptHandler on each bind, which stores the handler and redraws the row at once through
 * loadView. loadView first resets the row to a visible name and price pair with the plus layout
 * hidden. It then switches on the handler's typeView either to pick a text style and price format
 * or to swap in the plus discount banner.
 */
package com.renretix.orderstatus.view.adapter.orderdetail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.orderdetail.ReceiptHandler
import com.renretix.orderstatus.view.adapter.orderdetail.TicketListAdapter.ViewType
import java.text.DecimalFormat

/**
 * @see RecyclerView.ViewHolder;
 *
 * View holder that contains an item of payment summary
 */
class ReceiptTicketViewHolder(
    itemView: View,
        private val currencySymbol: String,
    private val isPlusReBrand: Boolean,
    private val decimalFormat: DecimalFormat
) : RecyclerView.ViewHolder(itemView) {

    private val txtReceiptTicketName: TextView = itemView.findViewById(R.id.txtReceiptTicketName)
    private val txtReceiptTicketPrice: TextView = itemView.findViewById(R.id.txtReceiptTicketPrice)
    private val plusDiscountLayout: RelativeLayout = itemView.findViewById(R.id.plusDiscountLayout)
    private val plusDiscountAmount: TextView = itemView.findViewById(R.id.plusDiscountAmount)
    private val discountPlusTextView: TextView = itemView.findViewById(R.id.discountPlusTextView)
    private val discountLogoPlus: ImageView = itemView.findViewById(R.id.discountLogoPlus)
    private val plusDiscountBackground: ImageView = itemView.findViewById(R.id.plusDiscountBackground)

    /**
     * Assigned only in setReceiptHandler, just before loadView reads it; reading it before the
     * first bind would throw because it is lateinit.
     */
    private lateinit var receiptHandler: ReceiptHandler

    /**
     * The adapter calls this on every bind, so a recycled holder is redrawn for its new handler
     * right away.
     */
    fun setReceiptHandler(receiptHandler: ReceiptHandler) {
        this.receiptHandler = receiptHandler
        loadView()
    }

    private fun loadView() {
        txtReceiptTicketName.text = receiptHandler.title
        txtReceiptTicketName.setVisible()
        txtReceiptTicketPrice.setVisible()
        plusDiscountLayout.setGone()
        // typeView is compared with the Int constants in TicketListAdapter.ViewType, and each
        // price is the currency symbol followed by the amount in the shared DecimalFormat.
        when (receiptHandler.typeView) {
            ViewType.PAYMENT_AMOUNT -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                txtReceiptTicketPrice.text = String.format("%s%s", currencySymbol, decimalFormat.format(receiptHandler.amount))
            }
            ViewType.DISCOUNT -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                // Discounts get a leading minus: if the format renders 12.5 as "12.50" and the
                // symbol is "$", the price reads "- $12.50".
                txtReceiptTicketPrice.text = String.format("- %s%s", currencySymbol, decimalFormat.format(receiptHandler.amount))
            }
            ViewType.TOTAL -> {
                // The total is the only row that uses the larger bold style, which setTextStyle
                // applies to both its name and its price.
                setTextStyle(R.style.LatoLeft18PxBold)
                txtReceiptTicketPrice.text = String.format("%s%s",currencySymbol, decimalFormat.format(receiptHandler.amount))
            }
            ViewType.SHIPPING -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                txtReceiptTicketPrice.text = String.format("%s%s", currencySymbol, decimalFormat.format(receiptHandler.amount))
            }
            ViewType.TAX_AMOUNT -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                txtReceiptTicketPrice.text = String.format("%s%s", currencySymbol, decimalFormat.format(receiptHandler.amount))
            }
            // This branch hides the name and price views and shows the plus layout; the plain row
            // is restored before each bind, so a recycled holder does not keep the plus layout.
            ViewType.PLUS_DISCOUNT -> {
                plusDiscountAmount.text = String.format("- %s%s", currencySymbol, decimalFormat.format(receiptHandler.amount))
                txtReceiptTicketName.setGone()
                txtReceiptTicketPrice.setGone()
                plusDiscountLayout.setVisible()
                // The flag is fixed when the holder is created, so every plus row this holder
                // draws uses the same background, label and logo choice.
                if (isPlusReBrand) {
                    plusDiscountBackground.setImageResource(R.drawable.plus_gradient_horizontal)
                    discountPlusTextView.setText(R.string.plus_discount_re_brand)
                    discountLogoPlus.setGone()
                } else {
                    plusDiscountBackground.setImageResource(R.drawable.blue_gradient)
                    discountPlusTextView.setText(R.string.plus_discount)
                    discountLogoPlus.setVisible()
                }
            }
        }
    }

    /**
     * Both columns get the same text appearance, so a row's name and price always match in style.
     */
    private fun setTextStyle(style: Int) {
        TextViewCompat.setTextAppearance(txtReceiptTicketName, style)
        TextViewCompat.setTextAppearance(txtReceiptTicketPrice, style)
    }
}
