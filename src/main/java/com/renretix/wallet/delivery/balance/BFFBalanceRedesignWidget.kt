/*
 * A balance card that toggles between an open and a closed drawer, each given by a DrawerInfoModel
 * with a title, a footer and a list of body items. The caller must call init once; it attaches the
 * llHide and llShow click handlers, stores both models and the listener, and renders the open
 * state. Each click swaps the visible title and toggle row with fades, then rebuilds the body
 * container from the chosen model.
 */
package com.renretix.wallet.delivery.balance

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.R
import com.renretix.wallet.delivery.movements.drawer.DataListener
import com.renretix.wallet.delivery.movements.drawer.DrawerData
import com.renretix.wallet.delivery.movements.drawer.MoneyInfoView
import com.renretix.wallet.domain.entities.DrawerInfoModel
import com.renretix.wallet.domain.entities.DrawerModel

class BFFBalanceRedesignWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * Assigned only in init, which is also the only place the click handlers that read these
     * fields are attached, so no click can see them unassigned.
     */
    private lateinit var openDrawerInfo: DrawerInfoModel
    private lateinit var closeDrawerInfo: DrawerInfoModel
    private lateinit var dataListener: DataListener

    init {
        inflate(context, R.layout.movements_balance_layout_bff, this)
    }

    fun init(drawer: DrawerModel, dataListener: DataListener) {
        setListeners()
        openDrawerInfo = drawer.openDrawerInfo
        closeDrawerInfo = drawer.closeDrawerInfo
        this.dataListener = dataListener
        initComponents()
        renderOpenDrawer(openDrawerInfo)
    }

    /**
     * Fades to alpha 0 and switches to GONE only when the fade ends, so the view keeps its space
     * while fading out.
     */
    private fun hideAnimation(view: View) {
        view.animate()
            .alpha(0f)
            .setDuration(ANIMATION_DURATION_DEFAULT)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })
    }

    /**
     * Sets the open state without a click: the closed title fades out, the open title fades in,
     * the hide row shows and the show row is gone.
     */
    private fun initComponents() {
        hideAnimation(findViewById(R.id.tvWalletBalanceHowMuch))
        showAnimation(findViewById(R.id.tvWalletBalanceYourBalance))
        findViewById<LinearLayout>(R.id.llHide).setVisible()
        findViewById<LinearLayout>(R.id.llShow).setGone()
    }

    /**
     * The tagged MoneyInfoView, if any, has its tooltip dismissed while still attached, because
     * removeAllViews then drops every child. Each item is drawn, tagged with its type string so
     * the lookup above finds it on the next rebuild, added in list order and faded in; an empty
     * list leaves the container empty.
     */
    private fun renderBodyDrawer(bodyList: List<DrawerData>) {
        findViewById<LinearLayout>(R.id.container)
            .findViewWithTag<MoneyInfoView>(KEY_MONEY_INFO)?.tooltip?.dismiss()
        findViewById<LinearLayout>(R.id.container).removeAllViews()
        for (body in bodyList) {
            val viewWidget = body.draw(context, dataListener)
            viewWidget.tag = body.type.type
            findViewById<LinearLayout>(R.id.container).addView(viewWidget)
            showAnimation(viewWidget)
        }
    }

    private fun renderCloseDrawer(drawerInfoModel: DrawerInfoModel) {
        findViewById<TextView>(R.id.tvWalletBalanceHowMuch).text = drawerInfoModel.title
        findViewById<TextView>(R.id.tvFooterShow).text = drawerInfoModel.footer
        renderBodyDrawer(drawerInfoModel.body)
    }

    private fun renderOpenDrawer(drawerInfoModel: DrawerInfoModel) {
        findViewById<TextView>(R.id.tvWalletBalanceYourBalance)?.text = drawerInfoModel.title
        findViewById<TextView>(R.id.tvFooterHide)?.text = drawerInfoModel.footer
        renderBodyDrawer(drawerInfoModel.body)
    }

    private fun setListeners() {
        // Closing: the open title fades out, the closed title fades in, the rows swap and the body
        // is rebuilt from closeDrawerInfo.
        findViewById<LinearLayout>(R.id.llHide).setOnClickListener {
            hideAnimation(findViewById(R.id.tvWalletBalanceYourBalance))
            showAnimation(findViewById(R.id.tvWalletBalanceHowMuch))
            findViewById<LinearLayout>(R.id.llHide).setGone()
            findViewById<LinearLayout>(R.id.llShow).setVisible()
            renderCloseDrawer(closeDrawerInfo)
        }

        // Opening mirrors the closing handler and renders openDrawerInfo again, so the body is
        // rebuilt on every toggle.
        findViewById<LinearLayout>(R.id.llShow).setOnClickListener {
            hideAnimation(findViewById(R.id.tvWalletBalanceHowMuch))
            showAnimation(findViewById(R.id.tvWalletBalanceYourBalance))
            findViewById<LinearLayout>(R.id.llHide).setVisible()
            findViewById<LinearLayout>(R.id.llShow).setGone()
            renderOpenDrawer(openDrawerInfo)
        }
    }

    /**
     * Visibility becomes VISIBLE before the fade-in starts, so a GONE view is shown while it
     * fades in.
     */
    private fun showAnimation(view: View) {
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(ANIMATION_DURATION_DEFAULT)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    view.clearAnimation()
                    view.visibility = View.VISIBLE
                }
            })
    }

    companion object {
        /**
         * Milliseconds, shared by every fade in and out.
         */
        const val ANIMATION_DURATION_DEFAULT: Long = 300
        /**
         * Must match the type string of a MoneyInfo body item, since renderBodyDrawer tags each
         * view with body.type.type.
         */
        const val KEY_MONEY_INFO = "MoneyInfo"
    }
}
