/*
 * Shows the alliance programs the user has joined as a vertical list bound to
 * AccountAlliancesViewModel, and switches to an empty-state icon and text when the view model
 * reports none. initViewModel must assign the view model before onCreateView runs, because
 * onCreateView binds it to the layout and registers this fragment as the listener on its adapter.
 * Tapping a list item opens the subscribed-alliance screen with the view model's origin. Tapping
 * delete opens a confirmation dialog whose buttons either delete the program or keep it, and both
 * choices send tracking events.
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
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.databinding.AccountAlliancesJoinedFragmentBinding
import com.renretix.loyalties.adapters.LoyaltiesAdapter
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.results.ProgramSubscriptionResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAlliancesJoinedFragment : Hilt_AccountAlliancesJoinedFragment(), LoyaltiesAdapter.OnItemClickListener {

    /**
     * Assigned in initViewModel and read by onCreateView and both click callbacks; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AccountAlliancesViewModel

    /**
     * Resolved from Koin on first use (the Hilt base's own inject() hides Koin's extension here).
     */
    private val navigationUtils: NavigationCommandI by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(NavigationCommandI::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Casts the binding held by the base class to this layout's generated type; the cast
        // throws ClassCastException if that binding is of another type.
        val binding = binding as AccountAlliancesJoinedFragmentBinding
        binding.alliancesJoinedRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding as AccountAlliancesJoinedFragmentBinding).viewModel = viewModel

        // Routes the adapter's item taps and delete taps to onAllianceClicked and onDeleteClick
        // below.
        viewModel.alliancesJoinedListAdapter.setListener(this)
        // Observed with the view as owner, so a rebuilt view replaces the previous observer.
        // A true value means the joined list is empty: the list is hidden and the empty
        // icon and text are shown.
        viewModel.subscribedAllianceVisibility.observe(viewLifecycleOwner) {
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
        return (binding as AccountAlliancesJoinedFragmentBinding).root
    }

    override fun onAllianceClicked(program: ProgramSubscriptionResult) {
        navigationUtils.gotoSubscribedAllianceActivity(activity, program, viewModel.origin)
    }

    override fun onDeleteClick(programId: String) {
        val configuration: CustomDialogConfiguration = CustomDialogConfiguration()
            .setTitle(getString(R.string.delete_alliance_program))
            .setMessage(getString(R.string.delete_alliance_program_description))
            .setCancelable(false)
            .setButtons(confirmDeleteButtons(programId))
            .setOrientation(CustomDialogButtonOrientation.HORIZONTAL)
        val customDialogFragment = CustomDialogFragment.newInstance(configuration)
        // The dialog is shown in the child fragment manager with the dialog class name as tag. The
        // show-tracking event is sent right after, before either button is pressed.
        customDialogFragment.show(childFragmentManager, CustomDialogFragment::class.java.name)
        viewModel.showDeleteModalTracking(programId)
    }

    private fun confirmDeleteButtons(programId: String): List<CustomDialogButton> {
        val buttons = ArrayList<CustomDialogButton>()
        // The keep button only records the decline and does not call deleteProgram.
        buttons.add(CustomDialogButton(getString(R.string.answer_keep)) { viewModel.dontDeleteModalTracking(programId) })
        buttons.add(CustomDialogButton(getString(R.string.yes_delete)) {
            // Deletion runs before its tracking event, and both use the programId captured from
            // onDeleteClick.
            viewModel.deleteProgram(programId)
            viewModel.yesDeleteModalTracking(programId)
        })
        return buttons
    }

    override fun initializeInjector() {}

    override fun getLayout(): Int {
        return R.layout.account_alliances_joined_fragment
    }

    override fun initViewModel() {
        // If activity is null because the fragment is not attached, the let is skipped and the
        // elvis branch throws.
        viewModel = activity?.let { getViewModel(AccountAlliancesViewModel::class.java, true) }
            ?: throw Exception(getString(R.string.invalid_activity))
        // Observed with the fragment itself as owner, not the view, so the observer outlives view
        // rebuilds. The emitted value is ignored, and every emission calls setAlliancesJoined.
        viewModel.isNewFlow.observe(this) { viewModel.setAlliancesJoined() }
    }

    companion object {
        const val PARAM_PROGRAMS = "programs"

        @JvmStatic
        fun newInstance(origin: Origin): AccountAlliancesJoinedFragment {
            val accountAlliancesJoinedFragment =
                AccountAlliancesJoinedFragment()
            val args = Bundle().apply {
                // Origin is stored under the literal key program_origin, the same key the other
                // alliance fragments use.
                putSerializable("program_origin", origin)
            }
            accountAlliancesJoinedFragment.arguments = args
            return accountAlliancesJoinedFragment
        }
    }
}
