/*
 * Shows the legal acceptance screen opened for a LoginMethod and relays user actions to
 * ProactiveLegalsViewModel. The login method travels in the fragment arguments and is read back
 * when the accept button is pressed; the view model then publishes the acceptance and emits CLOSE,
 * on which the fragment pops itself off the parent back stack. Observers and the click listener
 * are attached before onViewStarted, so the disclaimer value set there already has a listener.
 */
package com.renretix.useraccount.v2.delivery.legal.proactive

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.di.ext.inject
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.setDarkNavigationIcon
import com.renretix.useraccount.extensions.setSingleClickListener
import com.renretix.useraccount.v2.delivery.login.LoginMethod

@Instrumented
internal class ProactiveLegalsFragment : Fragment(R.layout.fragment_proactive_legals) {

    private val viewModel: ProactiveLegalsViewModel by inject()

    companion object {
        private const val ORIGIN = "origin"

        // Stores the login method under ORIGIN so getOrigin can recover it, including after the
        // fragment is recreated from its arguments.
        fun newInstance(loginMethod: LoginMethod) = ProactiveLegalsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ORIGIN, loginMethod)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeNavigation()
        setupListeners()
        configureToolbar()
        observeDisclaimerText()
        this.viewModel.onViewStarted()
    }

    private fun observeDisclaimerText() {
        onChange(this.viewModel.showDisclaimerText) {
            if (it) {
                this.view!!.findViewById<TextView>(R.id.legalNamesDisclaimer).visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden disclaimer takes no layout space.
                this.view!!.findViewById<TextView>(R.id.legalNamesDisclaimer).visibility = View.GONE
            }
        }
    }

    private fun observeNavigation() {
        onChange(this.viewModel.navigation) {
            when (it) {
                ProactiveLegalsViewModel.Navigation.CLOSE -> this@ProactiveLegalsFragment.close()
                else -> {}
            }
        }
    }

    private fun setupListeners() {
        val legalButton = this.view!!.findViewById<View>(R.id.acceptLegalsButton)

        legalButton.setSingleClickListener {
            // A missing origin reaches the view model as null, where it is ignored and the screen
            // stays open.
            this.viewModel.onLegalsAccepted(getOrigin())
        }
    }

    /**
     * Safe cast yields null instead of throwing when the argument is absent or of another type.
     */
    private fun getOrigin() = arguments?.getSerializable(ORIGIN) as? LoginMethod

    private fun close() {
        this.parentFragmentManager.popBackStack()
    }

    /**
     * The toolbar belongs to the host activity, not this fragment's layout, so it is null when
     * detached or when the activity has no irlToolbar.
     */
    private val toolbar get() = this.activity?.findViewById<Toolbar>(R.id.irlToolbar)

    private fun configureToolbar() {
        this.activity?.findViewById<CoordinatorLayout>(R.id.parentContainer)?.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null,
            ),
        )
        this.toolbar?.setDarkNavigationIcon()

        showToolbar()

        // Back navigation closes the screen without publishing an acceptance event.
        this.toolbar?.setNavigationOnClickListener {
            close()
        }
    }

    private fun showToolbar() {
        this.toolbar?.visibility = View.VISIBLE
    }
}
