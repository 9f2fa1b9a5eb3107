/*
 * Builds a launcher header that, on construction, inflates its layout and shows either the search
 * bar or the title, chosen from the injected CurrentState. Callers then call update with the user
 * alias and login flag. That call rewrites the title, decides whether the wallet balance widget is
 * visible, and binds the widget to its view model only once it is shown. setOnSearchBarClicked
 * forwards search bar clicks to a caller's lambda.
 */
package com.renretix.shoplist.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.R
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.shopping.CurrentState
import com.renretix.wallet.delivery.balance.BalanceViewModel
import com.renretix.wallet.delivery.balance.HomeBalanceWidget
import com.renretix.wallet.infrastructure.WalletConfiguration
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
class SearchLauncherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PeyaKoinComponent {

    companion object {
        const val TAG = "SearchLauncherViewTag"
    }

    /**
     * These lazy Koin lookups are unsynchronized and resolve on first use; currentState is first
     * read during construction.
     */
    private val currentState: CurrentState by inject(mode = LazyThreadSafetyMode.NONE)
    private val walletViewModel: BalanceViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private val walletConfiguration: WalletConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Inflation must come before setVisibility, because setVisibility looks up children that only
     * exist after the layout is inflated.
     */
    init {
        tag = TAG
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.layout_search_launcher, this)
        setVisibility()
    }

    /**
     * Exactly one of the search bar and the title is visible, and this is decided only in init, so
     * later flag changes affect only new instances.
     */
    private fun setVisibility() {
        val useFwf = currentState.fwfLauncherSearchBar
        findViewById<PeyaSearchView>(R.id.custom_search_bar).setVisible(
            useFwf
        )
        findViewById<TextView>(R.id.verticalsTitle).setVisible(
            !useFwf
        )
    }

    private fun updateTitle(alias: String?, isUserLogged: Boolean) {
        // A null or empty alias, or a logged-out user, falls back to the generic title.
        if (isUserLogged && !alias.isNullOrEmpty()) {
            findViewById<TextView>(R.id.verticalsTitle).text =
                resources.getString(com.renretix.shoplist.R.string.verticals_title_user, alias)
        } else {
            findViewById<TextView>(R.id.verticalsTitle).setText(com.renretix.shoplist.R.string.verticals_title)
        }
    }

    fun initWalletWidget() {
        // A hidden widget is not bound to the view model here.
        if (findViewById<HomeBalanceWidget>(R.id.home_wallet_widget).isVisible()) {
            findViewById<HomeBalanceWidget>(R.id.home_wallet_widget).init(walletViewModel)
        }
    }

    fun setOnSearchBarClicked(searchBarClicked: () -> Unit) {
        findViewById<PeyaSearchView>(R.id.custom_search_bar).setOnClickListener {
            searchBarClicked()
        }
    }

    fun update(userAlias: String?, isLogged: Boolean) {
        updateTitle(userAlias, isLogged)
        // Applies only when the A/B test is off, and requires login plus either a wallet balance
        // or top-up enabled.
        val showByBalanceOrTopup = isLogged && (currentState.hasWalletBalance() ||
                walletConfiguration.isTopUpEnabled)
        // With the test on, Variation1 shows the widget to any logged user, while other variations
        // require a balance and ignore top-up.
        if (walletConfiguration.walletHomeAbTest) {
            if ("Variation1" == walletConfiguration.walletHomeAbTestVariation) {
                findViewById<HomeBalanceWidget>(R.id.home_wallet_widget).setVisible(isLogged)
            } else {
                findViewById<HomeBalanceWidget>(R.id.home_wallet_widget)
                    .setVisible(isLogged && currentState.hasWalletBalance())
            }
        } else {
            findViewById<HomeBalanceWidget>(R.id.home_wallet_widget)
                .setVisible(showByBalanceOrTopup)
        }
        // Runs after visibility is set, so the binding check sees the new state.
        initWalletWidget()
    }
}
