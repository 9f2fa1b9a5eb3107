package com.renretix.wallet.delivery.expirations

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.delivery.commons.setTitledPage
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.domain.tracking.ExpirationsTracking
import com.renretix.wallet.infrastructure.services.RequestState

/**
 * The wallet credits that are about to expire (opened from the balance drawer and by the
 * expirations deeplink): the first page, then the next ones on "load more" until the last page.
 */
class ExpirationsActivity : AppCompatActivity() {

    private val viewModel: ExpirationsViewModel by lazy {
        ExpirationsViewModelFactory(this, null, null).invoke() as ExpirationsViewModel
    }
    private val tracking: ExpirationsTracking by lazy(ExpirationsTrackingFactory(this, null, null))

    private lateinit var list: LinearLayout
    private lateinit var loadMore: Button
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        message = TextView(this).apply { visibility = View.GONE }
        loadMore = Button(this).apply {
            setText(R.string.wallet_movements_load_more)
            setOnClickListener { viewModel.loadExpirations() }
        }
        setTitledPage(getString(R.string.wallet_expirations_title), list, message, loadMore)

        // Each answer carries only the new page; the view model keeps them all, and the list shows them all.
        viewModel.liveExpirations.observe(this) { showExpirations(viewModel.getExpirations()) }
        viewModel.expirationsRequestState.observe(this) { state ->
            if (state == RequestState.Error) {
                message.setText(R.string.wallet_expirations_error)
                message.visibility = View.VISIBLE
            }
            loadMore.isEnabled = state != RequestState.Loading
            loadMore.visibility = if (state == RequestState.LastPage) View.GONE else View.VISIBLE
        }
        tracking.trackExpirationsLoaded()
        if (viewModel.getExpirations().isEmpty()) viewModel.loadExpirations()
    }

    private fun showExpirations(expirations: List<Expiration>) {
        list.removeAllViews()
        message.setText(R.string.wallet_expirations_empty)
        message.visibility = if (expirations.isEmpty()) View.VISIBLE else View.GONE
        expirations.forEach { expiration ->
            list.addView(TextView(this).apply {
                text = "${android.text.format.DateFormat.getDateFormat(context).format(expiration.timestamp)}  ${expiration.amount}"
            })
        }
    }
}
