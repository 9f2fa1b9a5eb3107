/*
 * Shows the subscription details list for a checked program, bound to AccountAlliancesViewModel.
 * onCreateView sets up a vertical list, binds the view model and asks it to hide the keyboard.
 * onViewCreated then asks the view model for the subscription list adapter. The confirm button
 * gets a click handler, which calls confirmationClicked, only when the view model holds a
 * programToValidate.
 */
package com.renretix.loyalties.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.views.PeyaButton
import com.renretix.databinding.FragmentAccountSubscribedBinding
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.results.ProgramCheckResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSubscribedFragment : Hilt_AccountSubscribedFragment() {

    /**
     * Assigned in initViewModel and read from onCreateView onward; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountAlliancesViewModel

    override fun navigation(it: NavigationEvent<*>) {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        (binding as FragmentAccountSubscribedBinding).subscriptionDetailsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding as FragmentAccountSubscribedBinding).viewModel = viewModel
        viewModel.hideKeyboard()
        return (binding as FragmentAccountSubscribedBinding).root
    }

    override fun initializeInjector() {}

    override fun getLayout(): Int {
        return R.layout.fragment_account_subscribed
    }

    override fun initViewModel() {
        viewModel = activity?.let { getViewModel(AccountAlliancesViewModel::class.java, true) }
            ?: throw Exception(getString(R.string.invalid_activity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has bound the view model to the layout, so the adapter is
        // requested once the binding is in place.
        viewModel.obtainSubscriptionListAdapter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When programToValidate is null, no click listener is set on the confirm button here.
        if (viewModel.programToValidate != null) {
            view!!.findViewById<PeyaButton>(R.id.confirmDataButton).setOnClickListener { viewModel.confirmationClicked() }
        }
    }

    companion object {
        const val PARAM_RESULT = "param_result"
        const val PARAM_DOC_TYPE = "param_doc_type"
        const val PARAM_DOC_NUMBER = "param_doc_number"
        const val PARAM_ID = "param_id"
        const val PARAM_PROGRAM_NAME = "param_program_name"

        @JvmStatic
        fun newInstance(
            result: ProgramCheckResult,
            id: String, docType: String, docNumber: String, programName: String, origin: Origin
        ): AccountSubscribedFragment {
            val fragment = AccountSubscribedFragment()
            val args = Bundle().apply {
                // The result is stored as a Parcelable and the origin as a Serializable under
                // program_origin. The remaining values are plain strings under the constants
                // above.
                putParcelable(PARAM_RESULT, result)
                putString(PARAM_DOC_TYPE, docType)
                putString(PARAM_DOC_NUMBER, docNumber)
                putString(PARAM_ID, id)
                putString(PARAM_PROGRAM_NAME, programName)
                putSerializable("program_origin", origin)
            }

            fragment.arguments = args

            return fragment
        }
    }
}
