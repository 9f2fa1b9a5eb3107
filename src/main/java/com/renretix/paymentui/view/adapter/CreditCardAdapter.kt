/*
 * Shows a list of credit cards in a RecyclerView: each row is inflated from a card item layout,
 * and binding fills in that card's last numbers, expiration date and image. The adapter keeps its
 * own mutable list, which updateCreditCardList replaces in full before redrawing every row.
 */
package com.renretix.paymentui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.extensions.setImage
import com.renretix.paymentui.R
import com.renretix.paymentui.view.uimodels.CreditCardUIModel

class CreditCardAdapter(
    private val creditCards: MutableList<CreditCardUIModel>
) : RecyclerView.Adapter<CreditCardAdapter.CreditCardHolder>() {

    /**
     * Copies the incoming list before clearing, so passing the very list the adapter holds does
     * not leave it empty. All rows are then redrawn, because no per-item diff is computed.
     */
    fun updateCreditCardList(list: MutableList<CreditCardUIModel>) {
        val newCards = list.toList()
        creditCards.clear()
        creditCards.addAll(newCards)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return creditCards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardHolder {
        return CreditCardHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_method_credit_card_item,
                parent,
                false
            )
        )
    }

    /**
     * Each child view is looked up by id on every bind, and the card image is loaded from the
     * model's URL through the setImage extension.
     */
    override fun onBindViewHolder(holder: CreditCardHolder, position: Int) {
        holder.view.findViewById<TextView>(R.id.tvCreditCardItemLastNumbers).text =
            creditCards[position].lastNumbers

        holder.view.findViewById<TextView>(R.id.tvCreditCardItemExpirationDate).text =
            creditCards[position].expirationDate

        val holderAux = holder.view.findViewById<ImageView>(R.id.ivCreditCard)
        holderAux.setImage(creditCards[position].creditCardImageURL)
    }

    /**
     * view is the inflated row root that onBindViewHolder searches for its child views.
     */
    class CreditCardHolder(
        var view: View
    ) : RecyclerView.ViewHolder(view)
}
