/*
 * Shows the wallet balance card: it splits a formatted balance into a currency symbol and an
 * amount, and shows an expiration banner tinted with the color the formatter picks. The card must
 * have init() called after construction to attach the llHide and llShow click handlers. These
 * handlers fade the balance views in or out with 300 ms alpha animations and swap which toggle is
 * shown. The two animation helpers work on whatever view they are given and keep no state in the
 * widget.
 */
package com.renretix.wallet.delivery.movements

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.R
import com.renretix.wallet.delivery.expirations.ExpirationsBalance
import com.renretix.wallet.delivery.expirations.ExpirationsTextFormatterRedesign
import com.renretix.wallet.infrastructure.WalletNavigation

class BalanceRedesignWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle), PeyaKoinComponent {

    init {
        // Inflates movements_balance_layout_redesign into this card itself, so every findViewById
        // below searches that layout.
        inflate(context, R.layout.movements_balance_layout_redesign, this)
    }

    /**
     * Fades the view to alpha 0 over 300 ms and only then sets it GONE, so it keeps its layout
     * space while fading.
     */
    private fun hideAnimation(view: View) {
        view.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                view.visibility = GONE
            }
        })
    }

    /**
     * A view left GONE by hideAnimation is made VISIBLE before the fade-in starts, so it is
     * seen while its alpha rises.
     */
    private fun showAnimation(view: View) {
        view.visibility = VISIBLE
        view.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                view.clearAnimation()
                view.visibility = VISIBLE
            }
        })
    }

    fun goToExpirations(view: View) {
        WalletNavigation.goToExpirationsActivity(this.context)
    }

    /**
     * Must run once the layout is inflated; calling it again re-registers both listeners,
     * replacing the earlier ones.
     */
    fun init() {
        // Hiding fades out the balance block and its label, fades in the tvWalletBalanceHowMuch
        // text, then shows llShow in place of llHide.
        findViewById<LinearLayout>(R.id.llHide).setOnClickListener {
            val llNewBalance = findViewById<LinearLayout>(R.id.llNewBalance)
            hideAnimation(llNewBalance)

            val tvWalletBalanceYourBalance = findViewById<TextView>(R.id.tvWalletBalanceYourBalance)
            hideAnimation(tvWalletBalanceYourBalance)

            val tvWalletBalanceHowMuch = findViewById<TextView>(R.id.tvWalletBalanceHowMuch)
            showAnimation(tvWalletBalanceHowMuch)


            // The toggles swap at once, without animation, while the text views are still fading.
            findViewById<LinearLayout>(R.id.llShow).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llHide).visibility = GONE
        }

        findViewById<LinearLayout>(R.id.llShow).setOnClickListener {
            val tvWalletBalanceHowMuch = findViewById<TextView>(R.id.tvWalletBalanceHowMuch)
            hideAnimation(tvWalletBalanceHowMuch)

            findViewById<LinearLayout>(R.id.llShow).visibility = GONE
            findViewById<LinearLayout>(R.id.llHide).visibility = VISIBLE

            val llNewBalance = findViewById<LinearLayout>(R.id.llNewBalance)
            showAnimation(llNewBalance)

            val tvWalletBalanceYourBalance = findViewById<TextView>(R.id.tvWalletBalanceYourBalance)
            showAnimation(tvWalletBalanceYourBalance)
        }

    }

    /**
     * Treats the first character as the currency symbol and the rest as the amount: "$1,250.00"
     * becomes "$" and "1,250.00". The string must be non-empty because index 0 is read.
     */
    fun loadBalance(formattedBalance: String) {
        findViewById<TextView>(R.id.newWalletBalanceCurrency).text = formattedBalance[0].toString()
        findViewById<TextView>(R.id.newWalletBalanceAmount).text = formattedBalance.drop(1)
    }

    fun renderExpirations(
        expirationsBalance: ExpirationsBalance,
        currentBalance: Double
    ) {
        val expirationFormatter = ExpirationsTextFormatterRedesign(expirationsBalance, currentBalance)

        // EMPTY expirations hide llExpirations, so an earlier rendering of it does not stay
        // visible.
        if (expirationsBalance.case != ExpirationsBalance.Case.EMPTY) {
            // The formatter supplies both the text and a color resource id; resources.getColor
            // turns the id into the tint applied to the llExpirations background.
            val formattedExpiration = expirationFormatter.getFormattedExpiration(context)
            findViewById<TextView>(R.id.tvExpiration).text = formattedExpiration.text
            ViewCompat.setBackgroundTintList(
                findViewById(R.id.llExpirations),
                ColorStateList.valueOf(resources.getColor(formattedExpiration.color))
            )
            findViewById<LinearLayout>(R.id.llExpirations).setVisible()
        } else {
            findViewById<LinearLayout>(R.id.llExpirations).visibility = GONE
        }
    }
}
