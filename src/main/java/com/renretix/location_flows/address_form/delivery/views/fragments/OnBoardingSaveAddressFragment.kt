/*
 * Shows the user's recently searched addresses in a list and passes a tapped entry to the view
 * model for validated selection. The view model is shared with the host activity. After the view
 * exists, onViewCreated attaches the adapter, registers the load-state observer and then requests
 * the load. A Loading state shows the progress dialog. HasData submits the list and dismisses the
 * dialog, and every other state only dismisses it.
 */
package com.renretix.location_flows.address_form.delivery.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel
import com.renretix.location_flows.address_search.delivery.views.adapter.SearchAutoCompleteAdapter
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.databinding.OnBoardingSaveAddressFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingSaveAddressFragment : Hilt_OnBoardingSaveAddressFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnBoardingSaveAddressFragmentBinding
    /**
     * Scoped to the activity, so the same instance and its loaded state are shared with the
     * activity's other fragments and outlive this fragment's view.
     */
    private val viewModel: OnBoardingSaveAddressViewModel by activityViewModels()

    /**
     * Returns the fragment itself rather than viewLifecycleOwner.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Built on first use; each row click calls onItemClickRecycler.
     */
    private val adapter: SearchAutoCompleteAdapter by lazy {
        SearchAutoCompleteAdapter(::onItemClickRecycler)
    }

    /**
     * The dialog is dismissed only after the list has been handed to the adapter.
     */
    private fun handleOnUserAddressLoaded(data: List<PredictionUiModel>) {
        adapter.submitList(data)
        cancelProgressDialog()
    }

    fun onItemClickRecycler(predictionUiModel: PredictionUiModel) {
        viewModel.onPlaceSelectionWithValidation(predictionUiModel)
    }

    private fun setUpObservers() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        viewModel.addressesLoadState.observe(viewLifecycleOwner) { uiListState ->
            when (uiListState) {
                is UiListState.Loading -> showProgressDialog()
                is UiListState.NoData -> cancelProgressDialog()
                is UiListState.HasData -> handleOnUserAddressLoaded(uiListState.data)
                else -> cancelProgressDialog()
            }
        }
    }

    private fun setUpResultRecycler() {
        binding.resultRecycler.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnBoardingSaveAddressFragmentBinding.inflate(inflater)
        // Gives the layout's binding expressions access to the same view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpResultRecycler()
        setUpObservers()
        // Runs after the observer is registered, so the states it triggers are observed.
        viewModel.loadRecentlyAddressSearched()
    }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun newInstance() = OnBoardingSaveAddressFragment()
    }
}
