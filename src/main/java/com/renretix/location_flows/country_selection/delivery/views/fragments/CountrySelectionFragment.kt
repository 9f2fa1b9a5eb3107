/*
 * Shows a vertical list of countries for the user to pick from and reports the choice to whichever
 * listener was supplied. Views are inflated in onCreateView. In onViewCreated the fragment reads
 * its CountriesUi argument, registers the state observer, builds the adapter and calls
 * viewModel.init. States from the view model drive the progress indicator and the list contents. A
 * tap goes to Listener as a CountrySelectionItem and to LocationCountrySelectionListener as
 * whatever viewModel.getCountry returns.
 */
package com.renretix.location_flows.country_selection.delivery.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.renretix.commons.util.extensions.observe
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.country_selection.delivery.listeners.LocationCountrySelectionListener
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel
import com.renretix.location_flows.country_selection.delivery.views.adapters.CountrySelectionAdapter
import com.renretix.location_flows.databinding.FragmentLocationFlowCountrySelectionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class CountrySelectionFragment(
    public var listener: Listener? = null,
    public val exportListener: LocationCountrySelectionListener? = null
) : Hilt_CountrySelectionFragment() {

    private lateinit var binding: FragmentLocationFlowCountrySelectionBinding
    /**
     * Assigned in init, which runs from onViewCreated, so nothing may read it before the view
     * exists.
     */
    private lateinit var adapter: CountrySelectionAdapter

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * state.
     */
    private val viewModel: CountrySelectionViewModel by activityViewModels()


    public companion object {
        public const val TAG: String = "CountrySelectionBottomSheetFragment"
        private const val ARG_COUNTRIES_DATA = "arg_countries_data"
        // Sets only listener; exportListener stays null, so the toolbar is left alone and
        // selections arrive as CountrySelectionItem.
        public fun newInstance(
            countriesUi: CountriesUi,
            listener: Listener
        ): CountrySelectionFragment {
            val args = Bundle().apply {
                putParcelable(ARG_COUNTRIES_DATA, countriesUi)
            }
            return CountrySelectionFragment(listener).apply {
                arguments = args
            }
        }

        // Sets only exportListener, so selections are converted through viewModel.getCountry and
        // the toolbar is removed when the view is created.
        public fun newInstance(
            countriesUi: CountriesUi,
            listener: LocationCountrySelectionListener
        ): CountrySelectionFragment = CountrySelectionFragment(exportListener = listener).apply {
            val args = Bundle().apply {
                putParcelable(ARG_COUNTRIES_DATA, countriesUi)
            }
            arguments = args
        }

    }

    public interface Listener {
        /**
         * Invoked when the fragment needs to be closed or dismissed.
         */
        public fun onClose()

        /**
         * Invoked when an item has been selected.
         */
        public fun onCountrySelected(countrySelectionItem: CountrySelectionItem)
    }

    private fun init(countriesUi: CountriesUi?) {
        // Both listeners are tried on every tap; with a Listener-only instance, getCountry still
        // runs but its result is dropped.
        adapter = CountrySelectionAdapter {
            listener?.onCountrySelected(it)
            val country = viewModel.getCountry(it)
            exportListener?.onCountrySelected(country)
        }
        binding.btnClose.setOnClickListener {
            listener?.onClose()
        }
        setupRecyclerView()
        // Receives null when no CountriesUi argument was stored.
        viewModel.init(countriesUi)
    }

    private fun setUpSelectionCountry() {
        // Null when the fragment was created without the arguments bundle set by newInstance.
        val countriesUi = arguments?.getParcelable<CountriesUi>(ARG_COUNTRIES_DATA)
        // The observer is registered before init assigns the adapter and starts the view model.
        setupViewModelObservers()
        init(countriesUi)
    }

    private fun setupRecyclerView() {
        binding.resultRecycler.apply {
            val linearLayoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            layoutManager = linearLayoutManager
            adapter = this@CountrySelectionFragment.adapter
        }
    }

    private fun setupViewModelObservers() {
        // Loading shows the progress dialog, HasData hides it and replaces the list, and any other
        // state only hides it, leaving the previous list displayed.
        observe(viewModel.uiState) { state ->
            when (state) {
                is UiListState.Loading -> {
                    showProgressDialog()
                }

                is UiListState.HasData -> {
                    // The loading indicator is cancelled once data arrives.
                    cancelProgressDialog()
                    adapter.submitList(state.data)
                }

                else -> {
                    cancelProgressDialog()
                }
            }
        }
    }

    /**
     * Supplies the fragment itself as the lifecycle owner the inherited contract asks for.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationFlowCountrySelectionBinding.inflate(inflater).apply {
            // Giving the binding the view model and a lifecycle owner lets layout expressions read
            // its LiveData and refresh automatically.
            this.viewModel = this@CountrySelectionFragment.viewModel
            lifecycleOwner = this@CountrySelectionFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only instances built with a LocationCountrySelectionListener have this set, so only they
        // ask it to remove the toolbar.
        exportListener?.removeToolbar()
        setUpSelectionCountry()
    }
}
