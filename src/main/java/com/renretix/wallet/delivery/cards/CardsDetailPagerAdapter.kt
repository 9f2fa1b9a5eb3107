/*
 * Pager adapter that shows a single card as two pages: position 0 is the card itself and position
 * 1 is a narrow delete page. Each page's key object is its inflated view, which is added to and
 * removed from the container directly. Tapping the delete page posts the card id as a string to
 * deleteCardId, and the host observes that value to run the deletion.
 */
package com.renretix.wallet.delivery.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter

import com.renretix.wallet.R
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.infrastructure.loadImage

class CardsDetailPagerAdapter(private val card: Card) : PagerAdapter() {
    private val _deleteCardId: MutableLiveData<String> = MutableLiveData()
    val deleteCardId: LiveData<String> = _deleteCardId

    companion object {
        const val CARD_VIEW = 0
        const val DELETE_VIEW = 1
        const val DELETE_VIEW_WIDTH = 0.2f
    }

    /**
     * Page widths are fractions of the pager width, so the delete page takes 0.2 and the card page
     * keeps the default width of 1. Swiping the card left reveals the delete page beside it.
     */
    override fun getPageWidth(position: Int): Float {
        return when (position) {
            DELETE_VIEW -> DELETE_VIEW_WIDTH
            else -> super.getPageWidth(position)
        }
    }

    override fun getCount(): Int = 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Stays uninitialized for positions other than the card and delete pages
        lateinit var view: View
        when (position) {
            DELETE_VIEW -> view = LayoutInflater.from(container.context).inflate(R.layout.bin_layout, container, false)
                .apply { setUpDeleteCard(this, card) }
            CARD_VIEW -> view = LayoutInflater.from(container.context).inflate(R.layout.card_detail_item, container, false)
                .apply { setUpCard(this, card) }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    private fun setUpCard(view: View, card: Card) {
        view.findViewById<ImageView>(R.id.ivCardIcon)?.loadImage(card.getIconUrl())
        view.findViewById<CardNumberWidget>(R.id.cardNumberWidget).init(
            card.cardBrand,
            card.suffix,
            R.style.Cards_Number
        )
        view.findViewById<TextView>(R.id.tvCardType)?.text = card.getTypeString(view.context)
        view.findViewById<TextView>(R.id.tvCardName)?.text = card.holderName
        // The expiry is shown as the stored expireDate text with a literal "EXP " prefix.
        view.findViewById<TextView>(R.id.tvCardExpiration)?.text = "EXP ${card.expireDate}"
    }

    private fun setUpDeleteCard(view: View, card: Card) {
        view.setOnClickListener {
            // postValue delivers the value on the main thread. If several taps are posted before
            // delivery, observers see only the latest value, which here is always the same id.
            _deleteCardId.postValue(card.id.toString())
        }
    }
}
