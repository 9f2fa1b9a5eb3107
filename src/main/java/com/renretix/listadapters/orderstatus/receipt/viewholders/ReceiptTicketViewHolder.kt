/*
 * Binds one receipt line from a ReceiptTicketViewModel into a row view, pairing the currency
 * symbol with an amount of up to two decimals. The views are looked up once in init. bindView
 * casts the model and passes it to loadView, which resets visibility and then picks the text style
 * and format by typeView. The two-argument bindView does nothing, and the format strings live in
 * the companion object.
 */
package com.renretix.listadapters.orderstatus.receipt.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.renretix.R
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.listadapters.orderstatus.receipt.viewmodels.ReceiptTicketViewModel
import java.text.DecimalFormat

class ReceiptTicketViewHolder(view: View, private val currencySymbol: String) : BaseReceiptViewHolder(view) {
    private val txtReceiptTicketName: TextView
    private val txtReceiptTicketPrice: TextView
    private val plusDiscountLayout: RelativeLayout
    private val plusDiscountAmount: TextView
    private val discountPlusTextView: TextView
    private val discountLogoPlus: ImageView
    private val plusDiscountBackground: ImageView
    /**
     * The pattern "0.##" drops trailing zeros: 12.0 becomes "12", 12.5 stays "12.5", and 3.456
     * rounds to "3.46".
     */
    private val decimalFormat: DecimalFormat = DecimalFormat(PRICE_DECIMAL_FORMAT)

    init {
        txtReceiptTicketName = view.findViewById(R.id.txtReceiptTicketName)
        txtReceiptTicketPrice = view.findViewById(R.id.txtReceiptTicketPrice)
        plusDiscountLayout = view.findViewById(R.id.plusDiscountLayout)
        plusDiscountAmount = view.findViewById(R.id.plusDiscountAmount)
        discountPlusTextView = view.findViewById(R.id.discountPlusTextView)
        discountLogoPlus = view.findViewById(R.id.discountLogoPlus)
        plusDiscountBackground = view.findViewById(R.id.plusDiscountBackground)
    }

    /**
     * amount is a scratch value shared by the branches and is written only for codes 1 to 5.
     */
    private fun loadView(ticketViewModel: ReceiptTicketViewModel) {
        var amount: String
        txtReceiptTicketName.text = ticketViewModel.title

        // The typeView codes pick the layout: 1 and 5 prefix a minus sign, 2 uses the large bold
        // style, and 5 swaps the plain row for the plus-discount banner. Unknown codes only get
        // the plain row restored.
        txtReceiptTicketName.setVisible()
        txtReceiptTicketPrice.setVisible()
        plusDiscountLayout.setGone()
        when (ticketViewModel.typeView) {
            0 -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                // With currencySymbol "$" and amount 12.5, PRICE_FORMAT gives "$12.5".
                txtReceiptTicketPrice.text = String.format(
                    PRICE_FORMAT,
                    currencySymbol,
                    decimalFormat.format(ticketViewModel.amount.toDouble())
                )
            }
            1 -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                // The minus comes from DISCOUNT_FORMAT, not from the amount, so an amount of 3
                // shows as "- $3".
                amount = String.format(
                    DISCOUNT_FORMAT,
                    currencySymbol,
                    decimalFormat.format(ticketViewModel.amount.toDouble())
                )
                txtReceiptTicketPrice.text = amount
            }
            2 -> {
                setTextStyle(R.style.LatoLeft18PxBold)
                amount = String.format(
                    PRICE_FORMAT,
                    currencySymbol,
                    decimalFormat.format(ticketViewModel.amount.toDouble())
                )
                txtReceiptTicketPrice.text = amount
            }
            // Codes 3 and 4 render exactly like code 0: regular style with no minus.
            3 -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                amount = String.format(
                    PRICE_FORMAT,
                    currencySymbol,
                    decimalFormat.format(ticketViewModel.amount.toDouble())
                )
                txtReceiptTicketPrice.text = amount
            }
            4 -> {
                setTextStyle(R.style.LatoLeft14PxRegularDarkGray)
                amount = String.format(
                    PRICE_FORMAT,
                    currencySymbol,
                    decimalFormat.format(ticketViewModel.amount.toDouble())
                )
                txtReceiptTicketPrice.text = amount
            }
            // Hides the name and price and shows the banner instead, leaving the text styles as
            // they were. The plain row is restored before each bind, so a recycled holder does
            // not keep these visibility changes.
            5 -> {
                // Uses code 1's minus format but writes into plusDiscountAmount. The background
                // and label are set on every bind, and the logo is hidden.
                amount = String.format(
                    DISCOUNT_FORMAT,
                    currencySymbol,
                    decimalFormat.format(ticketViewModel.amount.toDouble())
                )
                plusDiscountAmount.text = amount
                txtReceiptTicketName.setGone()
                txtReceiptTicketPrice.setGone()
                plusDiscountLayout.setVisible()
                plusDiscountBackground.setImageResource(R.drawable.plus_gradient_horizontal)
                discountPlusTextView.setText(R.string.plus_discount_re_brand)
                discountLogoPlus.setGone()
            }
            else -> {}
        }
    }

    /**
     * Gives name and price the same appearance. The reset before the when touches only visibility,
     * so codes 5 and unknown codes keep whatever style a recycled holder last had.
     */
    private fun setTextStyle(style: Int) {
        TextViewCompat.setTextAppearance(txtReceiptTicketName, style)
        TextViewCompat.setTextAppearance(txtReceiptTicketPrice, style)
    }

    /**
     * The unchecked cast throws ClassCastException for any other model class, so this holder must
     * only receive ReceiptTicketViewModel.
     */
    override fun bindView(viewModel: Any) {
        loadView(viewModel as ReceiptTicketViewModel)
    }

    /**
     * Binding through this overload leaves the row unchanged.
     */
    override fun bindView(viewModel: Any, viewLine: Boolean) {}

    companion object {
        private const val PRICE_FORMAT = "%s%s"
        private const val DISCOUNT_FORMAT = "- %s%s"
        private const val PRICE_DECIMAL_FORMAT = "0.##"
    }
}
