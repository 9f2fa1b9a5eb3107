/*
 * A ConstraintLayout inflates the balance layout and stays inert until init receives a
 * BalanceViewModel. init observes three LiveData streams: the request state drives the progress
 * bar or hides the whole widget, the balance fills the amount text, and the logo flag picks the
 * new or old logo. Only after registering these observers does it call loadBalance, so the Loading
 * state reaches the progress bar. The location repository and tracking come lazily from Koin, and
 * a click opens the wallet home screen.
 */
package com.renretix.wallet.delivery.balance

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.R
import com.renretix.wallet.domain.tracking.HomeTracking
import com.renretix.wallet.domain.tracking.WalletTracking
import com.renretix.checkout.utils.FlavourManager
import com.renretix.wallet.infrastructure.WalletNavigation
import com.renretix.wallet.infrastructure.services.RequestState

class HomeBalanceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * Mode NONE skips locking, so these must be read from one thread; here they are read in a
     * LiveData observer and a click listener, which both run on the main thread.
     */
    private val location: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val tracking: WalletTracking by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    init {
        inflate(context, R.layout.home_balance_widget, this)
    }

    /**
     * The single-argument init needs the view's context to be a LifecycleOwner; if it is not, the
     * failed cast is rethrown with a clearer message.
     */
    private fun getLifecycleOwner(): LifecycleOwner {
        return try {
            context as LifecycleOwner
        } catch (e: ClassCastException) {
            throw ClassCastException("Parent is not LifeCycleOwner")
        }
    }

    /**
     * Loading shows the spinner and Loaded hides it; any other state, such as Error, hides the
     * entire widget instead.
     */
    private fun getRenderModeObserver(): Observer<RequestState> {
        return Observer {
            when (it) {
                RequestState.Loading -> findViewById<ProgressBar>(R.id.balanceProgressBar).setVisible()
                RequestState.Loaded -> findViewById<ProgressBar>(R.id.balanceProgressBar).setGone()
                else -> setGone()
            }
        }
    }

    fun init(vm: BalanceViewModel) {
        init(vm, getLifecycleOwner())
    }

    fun init(vm: BalanceViewModel, lifecycleOwner: LifecycleOwner) {
        vm.widgetRequestState.observe(lifecycleOwner, getRenderModeObserver())
        vm.walletBalance.observe(lifecycleOwner) { walletBalance ->
            // drops the leading currency symbol from the formatted amount
            findViewById<TextView>(R.id.walletBalanceAmount).text =
                walletBalance.availableBalance.toFormatted("$##.##", ',', ',').removeRange(0, 1).toString()
        }
        // A true flag shows the new logo only, while false shows the old logo plus its caption
        // text.
        vm.walletLogo.observe(lifecycleOwner) { isNewLogoVisible ->
            if (isNewLogoVisible) {
                FlavourManager.setDrawable(
                    findViewById<ImageView>(R.id.walletLogoNew),
                    "ic_wallet_logo_new"
                )
                findViewById<ImageView>(R.id.walletLogoNew).setVisible()
            } else {
                FlavourManager.setDrawable(findViewById<ImageView>(R.id.walletLogoOld), "ic_wallet")
                findViewById<ImageView>(R.id.walletLogoOld).setVisible()
                findViewById<TextView>(R.id.walletLogoTextOld).setVisible()
                // The caption swaps to the Bolivia-specific string only when the repository's
                // country code equals the enum's code; otherwise the layout's default text stays.
                if (CountryEnum.BOLIVIA.code == location.getCountryCode()) {
                    findViewById<TextView>(R.id.walletLogoTextOld).text =
                        resources.getString(R.string.my_wallet_bo)
                }
            }
        }

        // Each call to init adds fresh observers and starts another load, so calling it twice
        // duplicates every update.
        vm.loadBalance()

        setOnClickListener {
            WalletNavigation.goToWalletHomeActivity(it.context, HomeTracking.ORIGIN.widget.name)
            tracking.trackWalletHomeWidget()
        }
    }
}
