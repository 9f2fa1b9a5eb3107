package com.renretix.location_flows.address_search.delivery.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel
import com.renretix.location_flows.databinding.FragmentLocationFlowSearchFormV3Binding
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search's address confirmation, slid over the map for the chosen location: its form (the Paraguay form where
 * reverse geocoding can't run) is bound to [AddressConfirmationViewModel], which loads the notes and complement saved
 * for that location and the form's texts.
 */
@AndroidEntryPoint
class AddressConfirmationFragment : Hilt_AddressConfirmationFragment() {

    private lateinit var binding: FragmentLocationFlowSearchFormV3Binding

    private val viewModel by viewModels<AddressConfirmationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationFlowSearchFormV3Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        viewModel.loadAddressInformation(arguments?.getParcelable(ARG_SEARCH_LOCATION))
    }

    companion object {
        private const val ARG_SEARCH_LOCATION = "arg_search_location"

        fun newInstance(searchLocation: SearchLocation?): AddressConfirmationFragment =
            AddressConfirmationFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_SEARCH_LOCATION, searchLocation) }
            }
    }
}
