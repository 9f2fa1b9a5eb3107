/*
 * Shows Appboy content cards for the notification center and reports card clicks. It installs a
 * custom binding handler at construction, swaps in the app's empty-state adapter and background,
 * and turns off nested scrolling on the list. Clicks reach the shared CardsViewModel through a
 * listener registered on the singleton cards manager in onCreate and removed in onDestroy.
 */
package com.renretix.notification_center.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.core.view.ViewCompat
import com.appboy.models.cards.Card
import com.appboy.ui.AppboyContentCardsFragment
import com.appboy.ui.actions.IAction
import com.appboy.ui.contentcards.AppboyContentCardsManager
import com.appboy.ui.contentcards.listeners.IContentCardsActionListener
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.notification_center.R
import com.renretix.notification_center.custom.CustomContentCardsViewBindingHandler
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContentCardsFragment() : AppboyContentCardsFragment(),
    PeyaKoinComponent {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance other
     * fragments there use.
     */
    private val cardsViewModel: CardsViewModel by sharedViewModel()

    init {
        // The handler is created through its CREATOR from a freshly obtained, empty Parcel.
        setContentCardsViewBindingHandler(
            CustomContentCardsViewBindingHandler.CREATOR.createFromParcel(
                Parcel.obtain()
            )
        )
    }

    override fun initializeRecyclerView() {
        super.initializeRecyclerView()
        mDefaultEmptyContentCardsAdapter = EmptyContentCards()
        mRecyclerView?.setBackgroundColor(resources.getColor(R.color.sand))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentCardsManager = AppboyContentCardsManager.getInstance()
        contentCardsManager.setContentCardsActionListener(object : IContentCardsActionListener {

            override fun onContentCardClicked(
                context: Context?,
                card: Card?,
                cardAction: IAction?
            ): Boolean {
                card?.let { cardsViewModel.sendCardClicked(it) }
                // Returning false leaves the card's action to the SDK's default handling; this
                // listener only tracks the click.
                return false
            }

            override fun onContentCardDismissed(context: Context, card: Card) {

            }
        })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setNestedScrollingEnabled(mRecyclerView!!, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        AppboyContentCardsManager.getInstance().setContentCardsActionListener(null)
        super.onDestroy()
    }
}
