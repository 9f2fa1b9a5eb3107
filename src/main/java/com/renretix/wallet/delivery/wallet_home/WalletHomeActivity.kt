package com.renretix.wallet.delivery.wallet_home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.R
import com.renretix.wallet.delivery.balance.BalanceBffViewModel
import com.renretix.wallet.delivery.commons.setTitledPage
import com.renretix.wallet.delivery.movements.BalanceBffViewModelProvider
import com.renretix.wallet.delivery.movements.HomeTrackingProvider
import com.renretix.wallet.delivery.movements.MovementsViewModel
import com.renretix.wallet.delivery.movements.MovementsViewModelProvider
import com.renretix.wallet.delivery.movements.drawer.DataListener
import com.renretix.wallet.domain.entities.DrawerInfoModel
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.domain.tracking.HomeTracking
import com.renretix.wallet.infrastructure.WalletNavigation
import com.renretix.wallet.infrastructure.services.RequestState

/**
 * The wallet's home (opened by the wallet/home deeplink, WalletHomeDeepLinkHandler): the balance
 * drawer the BFF answers (its title, body items and footer), the first page of movements and the
 * ways on to top-up, expirations and help. "reload_balance_extra" asks for the balance again when
 * the screen comes back to the front; "origin" is the home visit's origin for tracking.
 */
class WalletHomeActivity : AppCompatActivity(), DataListener {

    private val balanceViewModel: BalanceBffViewModel by lazy(BalanceBffViewModelProvider(this, null, null))
    private val movementsViewModel: MovementsViewModel by lazy {
        MovementsViewModelProvider(this, null, null).invoke() as MovementsViewModel
    }
    private val homeTracking: HomeTracking by lazy(HomeTrackingProvider(this, null, null))

    private lateinit var balanceContainer: LinearLayout
    private lateinit var movementsContainer: LinearLayout
    private lateinit var topUpButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        balanceContainer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        movementsContainer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Top-ups are offered once the wallet's flags answer, and only when the top-up flag is on.
        topUpButton = button(R.string.wallet_home_top_up) {
            WalletNavigation.goToTopUpActivity(this@WalletHomeActivity, true)
        }.apply { visibility = View.GONE }
        setTitledPage(
            getString(R.string.wallet_home_title),
            balanceContainer,
            topUpButton,
            button(R.string.wallet_home_expirations) {
                WalletNavigation.goToExpirationsActivity(this@WalletHomeActivity)
            },
            button(R.string.wallet_home_help) {
                WalletNavigation.goToHelpActivity(this@WalletHomeActivity, balanceViewModel.walletLogo.value == true)
            },
            TextView(this).apply { setText(R.string.wallet_home_movements_title) },
            movementsContainer,
            button(R.string.wallet_home_all_movements) {
                WalletNavigation.goToAllMovementsActivity(this@WalletHomeActivity)
            },
        )

        balanceViewModel.bffBalanceDrawer.observe(this) { drawer -> showDrawer(drawer.openDrawerInfo) }
        balanceViewModel.widgetRequestState.observe(this) { state ->
            if (state == RequestState.Error) {
                balanceContainer.removeAllViews()
                balanceContainer.addView(TextView(this).apply { setText(R.string.wallet_home_balance_error) })
            }
        }
        movementsViewModel.liveMovements.observe(this) { movements -> showMovements(movements) }
        movementsViewModel.fwf.observe(this) {
            topUpButton.visibility = if (movementsViewModel.fwfTopUp) View.VISIBLE else View.GONE
        }

        homeTracking.trackHomeLoaded(intent.getStringExtra(ORIGIN_EXTRA) ?: HomeTracking.ORIGIN.sidemenu.name)
        balanceViewModel.loadBffBalance()
        movementsViewModel.loadFirstPageMovements()
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(RELOAD_BALANCE_EXTRA, false)) {
            balanceViewModel.loadBffBalance()
            movementsViewModel.loadFirstPageMovements()
        }
    }

    override fun shouldShow(): Boolean = balanceViewModel.shouldShow()

    override fun onTooltipDismiss() = balanceViewModel.onTooltipDismiss()

    private fun showDrawer(drawer: DrawerInfoModel) {
        balanceContainer.removeAllViews()
        balanceContainer.addView(TextView(this).apply { text = drawer.title })
        drawer.body.forEach { item ->
            // The drawer's items start transparent (they fade in on the home); shown here as they are drawn.
            balanceContainer.addView(item.draw(this, this).apply { alpha = 1f })
        }
        balanceContainer.addView(TextView(this).apply { text = drawer.footer })
    }

    private fun showMovements(movements: List<Movement>) {
        movementsContainer.removeAllViews()
        if (movements.isEmpty()) {
            movementsContainer.addView(TextView(this).apply { setText(R.string.wallet_home_movements_empty) })
        }
        movements.forEach { movement ->
            movementsContainer.addView(TextView(this).apply {
                text = "${movement.description}  ${movement.currency} ${movement.amount}"
            })
        }
    }

    private fun button(text: Int, onClick: (View) -> Unit) = Button(this).apply {
        setText(text)
        setOnClickListener(onClick)
    }

    companion object {
        const val RELOAD_BALANCE_EXTRA = "reload_balance_extra"
        const val ORIGIN_EXTRA = "origin"
    }
}
