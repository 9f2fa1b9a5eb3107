/*
 * Shows a restaurant's pizza promotions screen, driven MVP-style by a presenter that is resolved
 * lazily from Koin on first use. onCreateView inflates the layout and attaches this fragment
 * through start, and onActivityCreated then requests promotions with the restaurant id that
 * newInstance stored in the arguments. The presenter calls back into show2x1, showHappyHour or
 * showErrorDialog, which fill in and reveal sections of the layout. The toolbar's close icon pops
 * the fragment off the activity back stack.
 */
package com.renretix.pizzapizzapromos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.R
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.view.BaseMVPFragment
import com.renretix.baseui.utils.ui.ResUtils
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion

@StabilityInferred(parameters = 0)
class FragmentPromoPizzaPizza : BaseMVPFragment(), PPizzaPromoContract.View {
    companion object {
        fun newInstance(restoId: Long): FragmentPromoPizzaPizza {
            val args = Bundle().apply { putLong(PARAM_RESTO_ID, restoId) }
            return FragmentPromoPizzaPizza().apply { arguments = args }
        }

        private const val PARAM_RESTO_ID = "param_resto_id"
    }

    /**
     * Resolved once, on the first read of presenter, with no locking, so that first read must come
     * from a single thread.
     */
    private val presenterDelegate = lazy(LazyThreadSafetyMode.NONE) { PresenterInjectLambda(this, null, null).invoke() }

    private fun finishFragment() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setStatusBar(nav: View) {
        nav.findViewById<View>(R.id.statusBarView).apply {
            // Full width, with height equal to the system status bar height so the content below
            // clears it.
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtils.getStatusBarHeight(this@FragmentPromoPizzaPizza.context))
            // Fades the view to full opacity over 300 ms after a 300 ms delay.
            animate().alpha(1.0f).setDuration(300).startDelay = 300
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<CustomPrimaryToolbar>(R.id.buttonClose)!!.setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
            override fun onNavigationIconClick() {
                finishFragment()
            }
        })

        // A missing arguments bundle or a missing key both yield restaurant id 0.
        presenter.invokePizzaPizzaPromotions(arguments?.getLong(PARAM_RESTO_ID, 0L) ?: 0L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val nav = inflater.inflate(R.layout.fragment_pizza_pizza_promos, container, false)
        // Attaching the view here, before onActivityCreated sends the request, lets the
        // presenter's progress dialog and results reach this fragment.
        presenter.start(this)

        setStatusBar(nav)

        return nav
    }

    override fun initializeInjector() = Unit

    //<editor-fold desc="view interface implementation" defaultstate="collapsed">
    override fun show2x1(promotion: PizzaPizzaPromotion) {
        // The 2x1 section becomes visible only here; if several promotions match, the text of the
        // last one stays.
        view?.findViewById<TextView>(R.id.textViewPromoPizzaPizza1Title)?.text = promotion.name
        view?.findViewById<TextView>(R.id.textViewPromoPizzaPizza1)?.text = promotion.description
        view?.findViewById<LinearLayout>(R.id.linearLayoutPromoPizzaPizza2x1)?.visibility = View.VISIBLE
    }

    override fun showHappyHour(promotion: PizzaPizzaPromotion) {
        view?.findViewById<TextView>(R.id.textViewPromoPizzaPizza2Title)?.text = promotion.name
        view?.findViewById<TextView>(R.id.textViewPromoPizzaPizza2)?.text = promotion.description
        view?.findViewById<LinearLayout>(R.id.linearLayoutPromoPizzaPizzaHappyHour)?.visibility = View.VISIBLE
    }

    /**
     * A failed promotions request: the app's generic error dialog, as the MVP screens show it; skipped once the
     * state is saved.
     */
    override fun showErrorDialog() {
        if (!parentFragmentManager.isStateSaved) {
            ErrorDialog.newInstance().show(parentFragmentManager, "59")
        }
    }
    //</editor-fold>

    override val presenter: PPizzaPromoContract.Presenter
        get() = presenterDelegate.value
}
