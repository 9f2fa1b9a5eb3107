/*
 * Pages through a fixed list of cards. It inflates one view per page when the pager requests it
 * and fills that view's icon, number widget and type text from the card. It removes the view again
 * when the pager drops the page.
 */
package com.renretix.wallet.delivery.movements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.renretix.wallet.R
import com.renretix.wallet.delivery.cards.CardNumberWidget
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.infrastructure.loadImage

internal class CardsPagerAdapter(private val cards: List<Card>) : PagerAdapter() {

    override fun getCount(): Int = cards.size

    /**
     * instantiateItem returns the page view itself as its key, so a view matches only the key that
     * is that same view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = cards[position]

        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.home_card_item, container, false)

        setUpCard(view, card)

        // The view is added here because inflate was told not to attach it to the container.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The object is cast back to View, which holds because instantiateItem only returns views.
        container.removeView(view as View)
    }

    private fun setUpCard(view: View, card: Card) {
        val cardIcon = view.findViewById<ImageView>(R.id.ivCardIcon)
        cardIcon.loadImage(card.getIconUrl())

        val cardNumberWidget = view.findViewById<CardNumberWidget>(R.id.cardNumberWidget)
        cardNumberWidget.init(card.cardBrand, card.suffix)

        val cardTypeTextView = view.findViewById<TextView>(R.id.tvCardType)
        cardTypeTextView.text = card.getTypeString(view.context)
    }
}
