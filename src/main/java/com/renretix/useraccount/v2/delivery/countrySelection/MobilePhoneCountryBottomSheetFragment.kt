/*
 * Shows the countries for mobile phone selection in a bottom sheet and hands the chosen one to the
 * view model. Observers of the view model's countries and error are registered in onCreate.
 * onViewCreated builds the adapter and then asks the view model to load, passing the preselected
 * id. The fragment owns the countries list that the adapter shares, and each update replaces its
 * contents sorted by name. A tap dismisses the sheet and forwards the country, while a failed load
 * only dismisses it.
 */
package com.renretix.useraccount.v2.delivery.countrySelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.v2.domain.model.SelectableCountry

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MobilePhoneCountryBottomSheetFragment : BottomSheetDialogFragment() {
    private val viewModel: PhoneMobileCountrySelectionViewModel by viewModel()
    private val countries: MutableList<SelectableCountry> = mutableListOf()
    private lateinit var adapter: CountryAdapter

    /**
     * Bundle.getLong returns 0 when the key is absent, and newInstance stores 0 for a null id, so
     * with arguments set the view model gets 0, not null, when no country was preselected.
     */
    private val selectedCountryId
        get() = arguments?.getLong(SELECTED_COUNTY_ID)

    private fun finishWithError() {
        dismissAllowingStateLoss()
    }

    private fun observeCountries() {
        onChange(viewModel.countries) { updateCountries(it) }
    }

    private fun observeError() {
        onChange(viewModel.error) {
            when (it) {
                PhoneMobileCountrySelectionViewModel.Errors.ON_LOAD_COUNTRIES_FAILED -> finishWithError()
            }
        }
    }

    private fun onViewStarted() {
        viewModel.onViewStarted(selectedCountryId)
    }

    private fun setupAdapter() {
        requireView().findViewById<RecyclerView>(R.id.country_list).run {
            layoutManager = LinearLayoutManager(this@MobilePhoneCountryBottomSheetFragment.context)
            // Both the fragment and the RecyclerView have a property named adapter, hence the
            // qualified this; the fragment's field is kept for updateCountries.
            this@MobilePhoneCountryBottomSheetFragment.adapter = CountryAdapter(countries) { country ->
                dismissAllowingStateLoss()
                viewModel.onCountryClicked(country)
            }
            adapter = this@MobilePhoneCountryBottomSheetFragment.adapter
        }
    }

    private fun updateCountries(updatedCountries: List<SelectableCountry>) {
        countries.clear()
        // sortedBy returns a new list, so the list emitted by the view model keeps its own order.
        countries += updatedCountries.sortedBy { it.name }
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeError()
        observeCountries()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = layoutInflater.inflate(R.layout.country_selection_bottom_sheet, viewGroup, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before loading starts, because updateCountries uses the lateinit
        // field.
        setupAdapter()
        onViewStarted()
    }

    companion object {
        private const val SELECTED_COUNTY_ID = "selected_country_id"

        fun newInstance(selectedCountryId: Long?) = MobilePhoneCountryBottomSheetFragment().apply {
            // A null id is stored as 0 because a Bundle long cannot hold null.
            arguments = Bundle().apply { putLong(SELECTED_COUNTY_ID, selectedCountryId ?: 0L) }
        }
    }
}
