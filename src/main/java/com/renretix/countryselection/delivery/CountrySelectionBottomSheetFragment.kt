/*
 * Shows a bottom sheet that lists countries and closes once a country is picked or loading fails.
 * onCreate asks the view model to load, then observes its error and countries streams. Each list
 * it receives builds a fresh adapter on the inflated list. A row click dismisses the sheet and
 * hands the country to the view model, which publishes it to other listeners.
 */
package com.renretix.countryselection.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.countryselection.domain.model.SelectableCountry
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.onChange
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountrySelectionBottomSheetFragment : BottomSheetDialogFragment() {
    private val viewModel: UserCountrySelectionViewModel by viewModel()
    private var adapter: SelectableCountryAdapter? = null

    companion object {
        fun newInstance(): CountrySelectionBottomSheetFragment = CountrySelectionBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.country_selection_bottom_sheet, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCountries()
        observeError()
        observeCountries()
    }

    private fun loadCountries() {
        viewModel.onViewStarted()
    }

    private fun observeCountries() {
        onChange(viewModel.countries) { countries ->
            setCountriesAdapter(countries)
        }
    }

    private fun setCountriesAdapter(countries: List<SelectableCountry>) {
       val country_list = requireView().findViewById<RecyclerView>(R.id.country_list)
       country_list.layoutManager = LinearLayoutManager(context)
       // The dismiss is requested before the selection is published, so the sheet is closing by
       // the time listeners receive the country.
       adapter = SelectableCountryAdapter(countries) {
         dismissAllowingStateLoss()
          viewModel.onCountryClicked(it)
      }

       country_list.adapter = adapter
    }

    private fun observeError() {
        onChange(viewModel.error) { error ->
            when (error) {
                // Only one error kind exists, so any error reported here closes the sheet.
                UserCountrySelectionViewModel.Errors.ON_LOAD_COUNTRIES_FAILED -> {
                    finishWithError()
                }
            }
        }
    }

    private fun finishWithError() {
        // The state-loss-tolerant dismiss does not throw if the error arrives after the fragment's
        // state was saved.
        dismissAllowingStateLoss()
    }
}
