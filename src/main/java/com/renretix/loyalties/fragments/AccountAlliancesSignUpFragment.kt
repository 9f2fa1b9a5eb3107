/*
 * Shows the alliances list on the account screen, with the same empty-state switch as the joined
 * list, driven here by alliancesViewVisibility. A true value hides the scroll container and shows
 * the empty icon and text. The view model is obtained in initViewModel and must be set before
 * onCreateView binds it. On every resume the screen title is pushed to the view model, and the
 * toolbar is changed only when the origin is MY_ACCOUNT.
 */
package com.renretix.loyalties.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.databinding.AccountAlliancesBinding
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAlliancesSignUpFragment : Hilt_AccountAlliancesSignUpFragment() {
    private lateinit var viewModel: AccountAlliancesViewModel

    override fun navigation(it: NavigationEvent<*>) {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The local val shadows the base-class binding after casting it to this layout's type.
        val binding = binding as AccountAlliancesBinding
        binding.alliancesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding as AccountAlliancesBinding).viewModel = viewModel
        // Tied to the view lifecycle, so the requireView lookups below run only while the view
        // exists.
        viewModel.alliancesViewVisibility.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<NestedScrollView>(R.id.alliances_container).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.empty_alliance_icon).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.empty_alliance_text).visibility = View.VISIBLE
            } else {
                requireView().findViewById<NestedScrollView>(R.id.alliances_container).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.empty_alliance_icon).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.empty_alliance_text).visibility = View.GONE
            }
        }
        return (binding as AccountAlliancesBinding).root
    }

    override fun initializeInjector() {}

    override fun getLayout(): Int {
        return R.layout.account_alliances
    }

    override fun initViewModel() {
        viewModel = activity?.let { getViewModel(AccountAlliancesViewModel::class.java, true) }
            ?: throw Exception(getString(R.string.invalid_activity))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the title is set again each time this
        // fragment comes back to the foreground.
        val title = getString(R.string.my_account_subscription_title)
        viewModel.changeTitle(title)
        // For any other origin the toolbar is left as it is.
        if (viewModel.origin == Origin.MY_ACCOUNT) {
            viewModel.changeToolbar(false)
        }
    }

    companion object {
        const val PARAM_PROGRAMS = "programs"

        @JvmStatic
        fun newInstance(origin: Origin): AccountAlliancesSignUpFragment {
            val accountAlliancesSignUpFragment =
                AccountAlliancesSignUpFragment()
            val args = Bundle().apply {
                // Uses the same program_origin key as the other alliance fragments.
                putSerializable("program_origin", origin)
            }
            accountAlliancesSignUpFragment.arguments = args
            return accountAlliancesSignUpFragment
        }
    }
}
