package com.renretix.wallet.delivery.movements

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.setTitledPage
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.infrastructure.services.RequestState

/**
 * Every movement of the wallet, a page at a time (MovementsViewModel.loadMovements): each page is
 * appended to the list; "load more" asks for the next one until the last page came back, and after
 * an error it asks for the same page again.
 */
class AllMovementsActivity : AppCompatActivity() {

    private val viewModel: MovementsViewModel by lazy {
        MovementsViewModelProvider(this, null, null).invoke() as MovementsViewModel
    }

    private lateinit var list: LinearLayout
    private lateinit var loadMore: Button
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        error = TextView(this).apply {
            setText(R.string.wallet_movements_error)
            visibility = View.GONE
        }
        loadMore = Button(this).apply {
            setText(R.string.wallet_movements_load_more)
            setOnClickListener { viewModel.loadMovements() }
        }
        setTitledPage(getString(R.string.wallet_movements_title), list, error, loadMore)

        // Each answer carries only the new page; the view model keeps them all, and the list shows them all.
        viewModel.liveMovements.observe(this) { showMovements(viewModel.getMovements()) }
        viewModel.movementsRequestState.observe(this) { state ->
            error.visibility = if (state == RequestState.Error) View.VISIBLE else View.GONE
            loadMore.isEnabled = state != RequestState.Loading
            loadMore.visibility = if (state == RequestState.LastPage) View.GONE else View.VISIBLE
        }
        if (viewModel.getMovements().isEmpty()) viewModel.loadMovements()
    }

    private fun showMovements(movements: List<Movement>) {
        list.removeAllViews()
        movements.forEach { movement ->
            list.addView(TextView(this).apply {
                text = "${movement.description}  ${movement.currency} ${movement.amount}"
            })
        }
    }
}
