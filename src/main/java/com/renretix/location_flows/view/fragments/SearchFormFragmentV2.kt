/*
 * Shows the second version of the search form and gives SearchFormViewModel the location it opens
 * with. The view model is shared with the hosting activity through Koin and bound into the layout.
 * Once the view exists, the notes field is set up and the view model is initialised from the
 * fragment arguments. newInstance builds the fragment with those arguments.
 */
package com.renretix.location_flows.view.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.textfield.TextInputEditText
import com.renretix.location_flows.R
import com.renretix.location_flows.businesslogic.viewmodels.search.SearchFormViewModel
import com.renretix.location_flows.businesslogic.vo.SearchLocation
import com.renretix.location_flows.databinding.FragmentLocationFlowSearchFormV2Binding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchFormFragmentV2 : BaseInitializedFragment() {
    private lateinit var binding: FragmentLocationFlowSearchFormV2Binding
    /**
     * Koin's sharedViewModel is scoped to the activity, so other fragments of that activity get
     * the same instance.
     */
    private val searchFormViewModel: SearchFormViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLocationFlowSearchFormV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.viewModel = searchFormViewModel
        // Bound to viewLifecycleOwner, as in
        // SearchFormFragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // Both lines look up the same notes field inside the content layout.
        binding.content.findViewById<TextInputEditText>(R.id.notes).imeOptions = EditorInfo.IME_ACTION_DONE
        // The raw type is plain text without the multi-line flag, so the keyboard offers the Done
        // action set above, while the field's own display settings are left alone.
        binding.content.findViewById<TextInputEditText>(R.id.notes).setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The view model receives null when there are no arguments or no location was given.
        searchFormViewModel.init(arguments?.getParcelable<SearchLocation>(ARG_SEARCH_LOCATION))
    }

    /**
     * The fragment, not its view lifecycle, is the owner handed to the base class.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    companion object {
        private const val ARG_SEARCH_LOCATION = "arg_search_location"
        private const val ARG_IS_AUTOCOMPLETE_SCREEN = "arg_autocomplete_screen"

        fun newInstance(searchLocation: SearchLocation?, openAutocomplete: Boolean = false) =
            SearchFormFragmentV2().apply {
                arguments = Bundle().apply {
                    // A null location is stored as null, and init then receives null.
                    putParcelable(ARG_SEARCH_LOCATION, searchLocation)
                    putBoolean(ARG_IS_AUTOCOMPLETE_SCREEN, openAutocomplete)
                }
            }
    }
}
