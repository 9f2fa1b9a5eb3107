/*
 * Shows the user's recently searched addresses in a list and hands a tapped entry to the view
 * model for validated selection. onViewCreated attaches the adapter, subscribes to
 * addressesLoadState and then requests the data. Each emitted state drives the progress dialog,
 * and data also fills the list.
 */
package com.renretix.location_flows.home_header.delivery.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.renretix.location_flows.address_search.delivery.views.adapter.SearchAutoCompleteAdapter
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.databinding.NewAddressHomeHeaderFragmentBinding
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAddressHomeHeaderFragment : Hilt_NewAddressHomeHeaderFragment() {

    companion object {
        fun newInstance(): NewAddressHomeHeaderFragment = NewAddressHomeHeaderFragment()
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    private lateinit var binding: NewAddressHomeHeaderFragmentBinding
    /**
     * The view model is scoped to the activity, so it outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val viewModel: NewAddressHomeHeaderViewModel by activityViewModels()

    /**
     * Built on first access, in setUpResultRecycler; row taps call back into onItemClickRecycler.
     */
    private val adapter: SearchAutoCompleteAdapter by lazy {
        SearchAutoCompleteAdapter(
            ::onItemClickRecycler
        )
    }

    /**
     * Replaces the whole list, then dismisses the dialog opened on Loading.
     */
    private fun handleOnUserAddressLoaded(data: List<PredictionUiModel>) {
        adapter.submitList(data)
        cancelProgressDialog()
    }

    internal fun onItemClickRecycler(predictionUiModel: PredictionUiModel) {
        viewModel.onPlaceSelectionWithValidation(predictionUiModel)

    }

    /**
     * NoData and any other state only dismiss the dialog and keep the current rows; observing with
     * viewLifecycleOwner stops updates once the view is destroyed.
     */
    private fun setUpObservers() {
        viewModel.addressesLoadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiListState.Loading -> showProgressDialog()
                is UiListState.NoData -> cancelProgressDialog()
                is UiListState.HasData -> handleOnUserAddressLoaded(state.data)
                else -> cancelProgressDialog()
            }
        }
    }

    private fun setUpResultRecycler() {
        binding.resultRecycler.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and must be set here, before onViewCreated reads
        // binding.resultRecycler.
        binding = NewAddressHomeHeaderFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpResultRecycler()
        setUpObservers()
        // The request comes after setUpObservers, so the observer is already attached when the
        // states it produces are posted.
        viewModel.loadRecentlyAddressSearched()
    }
}
