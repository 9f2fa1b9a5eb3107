/*
 * Renders one card per receipt item with quantity, name, price, optional notes and option-group
 * rows built by hand. onBindViewHolder sets the simple fields, then clears layoutItemDetail and
 * hides the standalone discount label before addOptionGroup inflates one row per option group.
 * Because of that, recycled cards never keep rows from a previous item. getDetails,
 * getMultipleOption and getSingleOption turn a group's options into the text of each row.
 * hasWeekly decides both the price style and where the struck-through subtotal appears: on the
 * first option row when groups exist, otherwise on textViewDiscountAmount.
 */
package com.renretix.orderstatus.view.adapter.orderdetail

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.models.models.orderstatus.OptionGroupReceipt
import com.renretix.models.models.orderstatus.OptionItemReceipt
import com.renretix.orderstatus.R

import java.text.DecimalFormat

class ReceiptItemsAdapter(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository,
    private val decimalFormat: DecimalFormat
) :
    RecyclerView.Adapter<ReceiptItemsAdapter.OrderDetailViewHolder>() {

    /**
     * Empty until setNewItemReceiptList replaces it by reference.
     */
    private var items: List<ItemReceipt> = ArrayList()

    /**
     * Called only with a non-empty list, which onBindViewHolder checks, and appends rows in list
     * order.
     */
    private fun addOptionGroup(
        itemReceipt: ItemReceipt,
        optionGroupReceiptList: List<OptionGroupReceipt>,
        itemView: View
    ) {
        var i = 0
        while (i <= optionGroupReceiptList.size - 1) {
            val optionGroupReceipt: OptionGroupReceipt = optionGroupReceiptList[i]
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Rows are appended to layoutItemDetail, which onBindViewHolder clears before each bind.
            val rowView: View = layoutInflater.inflate(R.layout.row_option_group_receipt, null)
            val txtOptionCategory: TextView =
                rowView.findViewById<TextView>(R.id.txtOptionGroupCategory)
            val txtOptionItem: TextView =
                rowView.findViewById<TextView>(R.id.txtOptionGroupItem)
            val txtWeeklyPrice: TextView =
                rowView.findViewById<TextView>(R.id.textViewDiscountWeekly)
            val txtDetails: String = getDetails(optionGroupReceipt)
            // An empty detail string leaves the option text as the layout inflated it.
            if (txtDetails.isNotEmpty()) {
                txtOptionItem.text = txtDetails
            }
            // The struck-through original price is shown only on the first option group row
            if (hasWeekly(itemReceipt) && i == 0) {
                setStrikeThroughPrice(txtWeeklyPrice, itemReceipt)
            }
            txtOptionCategory.text = optionGroupReceipt.category
            val layoutItemDetails: LinearLayout =
                itemView.findViewById<LinearLayout>(R.id.layoutItemDetail)
            layoutItemDetails.addView(rowView)
            i++
        }
    }

    /**
     * Null options give an empty string. Exactly one option goes to getSingleOption at index 0.
     * Any other count, including zero, goes to getMultipleOption, which returns an empty string
     * for an empty list.
     */
    private fun getDetails(item: OptionGroupReceipt): String {
        var details = String.empty()
        val options: List<OptionItemReceipt>? = item.options
        if (options != null) {
            details = if (options.size == SINGLE_OPTION_QUANTITY) {
                getSingleOption(options.get(SINGLE_OPTION_QUANTITY - 1))
            } else {
                getMultipleOption(options)
            }
        }
        return details
    }

    /**
     * Ends every entry except the last with " \n". Non-last entries print quantity as it is, while
     * the last goes through getSingleOption and so through toInt(). For options A and B the text
     * is A's quantity, "x A \n", then B's quantity after toInt(), "x B".
     */
    private fun getMultipleOption(optionItemReceiptList: List<OptionItemReceipt>): String {
        var multipleOption = String.empty()
        var i = 0
        while (i <= optionItemReceiptList.size - 1) {
            if (i == optionItemReceiptList.size - 1) {
                multipleOption += getSingleOption(optionItemReceiptList[i])
            } else {
                multipleOption += ("${(optionItemReceiptList[i].quantity)}x " +
                        optionItemReceiptList[i].name
                        + " \n")
            }
            i++
        }
        return multipleOption
    }

    private fun getSingleOption(option: OptionItemReceipt): String {
        var singleOption = String.empty()
        singleOption += "${(option.quantity).toInt()}x " + option.name
        return singleOption
    }

    // A weekly discount applies when the total is below the subtotal
    private fun hasWeekly(itemReceipt: ItemReceipt): Boolean {
        // Both sides are compared as Float: total 80 against subtotal 100 counts as a discount,
        // while total 100 and subtotal 100 does not.
        return itemReceipt.total.toFloat() < itemReceipt.subtotal.toFloat()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setNewItemReceiptList(newListItem: List<ItemReceipt>) {
        items = newListItem
        // Forces a full rebind of every row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: OrderDetailViewHolder,
        position: Int
    ) {
        val itemReceipt: ItemReceipt = items.get(position)
        holder.itemView.findViewById<TextView>(R.id.txtReceiptCount).text =
            context.getString(R.string.quantity_text, itemReceipt.quantity.toString())
        holder.itemView.findViewById<TextView>(R.id.txtReceiptName).text =
            itemReceipt.productName
        val itemView = holder.itemView
        setReceiptPrice(itemReceipt, itemView)
        val notes: String? = itemReceipt.notes
        setNotes(notes, itemView)
        // Only the last row hides its separator line; every other row explicitly shows it, which
        // also resets recycled holders.
        if (position == items.size - 1) {
            setEndLineVisible(holder.itemView.findViewById<View>(R.id.endLine), View.GONE)
        } else {
            setEndLineVisible(holder.itemView.findViewById<View>(R.id.endLine), View.VISIBLE)
        }
        val optionGroupReceiptList: List<OptionGroupReceipt>? = itemReceipt.optionGroups
        // Both resets must run before the branches below, since a recycled card may still hold
        // rows or a visible discount label from the item it showed before.
        itemView.findViewById<LinearLayout>(R.id.layoutItemDetail).removeAllViews()
        itemView.findViewById<TextView>(R.id.textViewDiscountAmount).visibility = View.GONE
        // Items with option groups show the struck subtotal inside the first group row
        // (textViewDiscountWeekly), so textViewDiscountAmount stays hidden for them.
        if (optionGroupReceiptList != null && optionGroupReceiptList.size > 0) {
            addOptionGroup(itemReceipt, optionGroupReceiptList, itemView)
        } else if (hasWeekly(itemReceipt)) {
            val txtWeeklyPrice: TextView =
                holder.itemView.findViewById<TextView>(R.id.textViewDiscountAmount)
            setStrikeThroughPrice(txtWeeklyPrice, itemReceipt)
        }
    }

    private fun setEndLineVisible(
        view: View,
        visibility: Int
    ) {
        view.visibility = visibility
    }

    private fun setNotes(
        notes: String?,
        itemView: View
    ) {
        // Null and empty notes both hide the notes block, so a recycled card never shows stale
        // notes.
        if (notes != null && notes.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.txtItemNotes).text = notes
            itemView.findViewById<LinearLayout>(R.id.layoutItemNotes).visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.layoutItemNotes).visibility =
                View.GONE
        }
    }

    private fun setReceiptPrice(itemReceipt: ItemReceipt, itemView: View) {
        // The style is set on every bind, bold blue for discounted items and regular otherwise, so
        // a recycled view switches back.
        if (hasWeekly(itemReceipt)) {
            TextViewCompat.setTextAppearance(
                itemView.findViewById(R.id.txtReceiptPrice),
                R.style.LatoRight16PxBoldBlue
            )
        } else {
            TextViewCompat.setTextAppearance(
                itemView.findViewById(R.id.txtReceiptPrice),
                R.style.LatoRight16PxRegular
            )
        }
        // Shows the total, not the subtotal, with the currency directly before the formatted
        // number.
        itemView.findViewById<TextView>(R.id.txtReceiptPrice).text =
            String.format(
                ITEM_PATTERN,
                locationDataRepository.currency,
                decimalFormat.format(itemReceipt.total)
            )
    }

    private fun setStrikeThroughPrice(textView: TextView, itemReceipt: ItemReceipt) {
        // Unlike the main price, the struck-through subtotal carries no currency prefix.
        textView.text =
            decimalFormat.format(itemReceipt.subtotal).toString()
        // The bitwise OR keeps the view's existing paint flags and only adds strike-through.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        textView.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.cardview_receipt_item,
            parent,
            false
        ) as View
        return OrderDetailViewHolder(itemView)
    }

    inner class OrderDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Serves both as the option count that selects the single-option path and, minus one, as
         * index 0 of that one option.
         */
        private const val SINGLE_OPTION_QUANTITY: Int = 1
        private const val ITEM_PATTERN: String = "%s%s"
    }
}
