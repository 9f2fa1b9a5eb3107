package com.renretix.wallet.delivery.cards

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.setTitledPage
import com.renretix.wallet.delivery.movements.MovementsViewModel
import com.renretix.wallet.delivery.movements.MovementsViewModelProvider
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.infrastructure.services.RequestState

/**
 * The user's saved cards (WalletNavigation.goToCardsActivity hands them over under "cards_extra"),
 * each with a way to delete it. A deleted card leaves the list, and the screen answers RESULT_OK so
 * that the caller (request 210) loads its cards again.
 */
class CardsActivity : AppCompatActivity() {

    private val viewModel: MovementsViewModel by lazy {
        MovementsViewModelProvider(this, null, null).invoke() as MovementsViewModel
    }

    private val cards = ArrayList<Card>()
    private var deletingCardId: Long? = null
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getParcelableArrayList<Card>(CARDS_EXTRA)
            ?: intent.getParcelableArrayListExtra<Card>(CARDS_EXTRA))?.let { cards.addAll(it) }
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setTitledPage(getString(R.string.wallet_cards_title), list)

        viewModel.deleteCardMethod.observe(this) {
            cards.removeAll { card -> card.id == deletingCardId }
            deletingCardId = null
            setResult(Activity.RESULT_OK)
            showCards()
        }
        viewModel.movementsRequestState.observe(this) { state ->
            if (state == RequestState.Error && deletingCardId != null) {
                deletingCardId = null
                Toast.makeText(this, R.string.wallet_cards_delete_error, Toast.LENGTH_SHORT).show()
            }
        }
        showCards()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(CARDS_EXTRA, cards)
    }

    private fun showCards() {
        list.removeAllViews()
        if (cards.isEmpty()) {
            list.addView(TextView(this).apply { setText(R.string.wallet_cards_empty) })
        }
        cards.forEach { card ->
            list.addView(LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(context).apply {
                    text = "${card.cardBrand} •••• ${card.suffix}  ${card.holderName}  EXP ${card.expireDate}"
                })
                addView(Button(context).apply {
                    setText(R.string.wallet_cards_delete)
                    setOnClickListener { deleteCard(card) }
                })
            })
        }
    }

    private fun deleteCard(card: Card) {
        if (deletingCardId != null) return
        deletingCardId = card.id
        viewModel.deleteCardMethod(card.id.toString())
    }

    companion object {
        const val CARDS_EXTRA = "cards_extra"
    }
}
