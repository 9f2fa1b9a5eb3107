/*
 * Keeps the address box of the search form in step with the search view model that the hosting
 * activity shares among its fragments. A touch on the box reports a selection to the view model,
 * and two observers rewrite the box from its state. A resolved location writes its full address
 * with a pin icon, Searching locks the box behind a placeholder, and NoAddress empties it. Both
 * observers are tied to the view lifecycle, so they stop with the view.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.renretix.location_flows.R
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFormFragment : Hilt_SearchFormFragment() {
    /**
     * Scoped to the hosting activity, so every fragment of that activity reads and changes the
     * same search state.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    override fun getResourceId(): Int {
        return R.layout.location_flow_view_form_fields
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupSearchViewModelObservers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        binding.viewModel = searchViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Only ACTION_DOWN notifies the view model, so a tap reports once even though move and up
        // events follow. The event is still passed to the box's own onTouchEvent so normal editing
        // keeps working, and true is returned only when the view is null.
        binding.addressBox.setOnTouchListener { v, event ->
            event?.let { mEvent ->
                if (mEvent.action == MotionEvent.ACTION_DOWN) {
                    searchViewModel.onSearchBoxSelected()
                }
            }
            v?.onTouchEvent(event) ?: true
        }
    }

    private fun setupSearchViewModelObservers() {
        // An empty fullAddress still re-enables and clears the box, but sets no pin and no text.
        searchViewModel.searchLocation.observe(viewLifecycleOwner, Observer<SearchLocation> {
            setAddressInSearchBox(it.fullAddress)
        })

        // Any state other than Searching and NoAddress leaves the box exactly as it is.
        searchViewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SearchViewModel.ViewState.Searching -> {
                    setSearchBoxLoading()
                }
                is SearchViewModel.ViewState.NoAddress -> {
                    clearAddressBox()
                }
                else -> {}
            }
        })
    }

    private fun setSearchBoxLoading() {
        binding.addressBox.apply {
            // Disabled so the user cannot type over the placeholder. It is enabled again by
            // setAddressInSearchBox or clearAddressBox.
            isEnabled = false
            text.clear()
            text.append(resources.getString(R.string.location_flow_searching))
        }
    }

    private fun setAddressInSearchBox(addressName: String) {
        // The layout's start icon is removed, because the pin is drawn as a compound drawable
        // inside the text box.
        binding.addressInputLayout.startIconDrawable = null
        binding.addressBox.apply {
            isEnabled = true
            text.clear()

            if (addressName.isNotEmpty()) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_flows_ic_pin, 0, 0, 0)
                // The dimension comes back as float pixels and is truncated to whole pixels for
                // the padding.
                compoundDrawablePadding = resources.getDimension(R.dimen.dimen_8dp).toInt()
                append(addressName)
            }
        }
    }

    private fun clearAddressBox() {
        binding.addressBox.apply {
            isEnabled = true
            // Zero resource ids remove all four compound drawables, including the pin set by
            // setAddressInSearchBox.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            text.clear()
        }
    }

    companion object {
        fun newInstance() = SearchFormFragment()
    }
}
