/*
 * Shows a Compose country picker inside a fragment view inflated from a binding. The CountriesUi
 * data is read back from the fragment arguments and passed, together with an activity-scoped view
 * model, to CountrySelectionScreen. Dismissal and selection are forwarded to two optional
 * callbacks, the selection listener and the export listener. The companion factories decide which
 * of the two callbacks is set. onViewCreated then tells the export listener, if one is set, that
 * the fragment is attached.
 */
package com.renretix.location_flows.country_selection.delivery.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionComposeViewModel
import com.renretix.location_flows.country_selection.delivery.views.compose.screens.CountrySelectionScreen
import databinding.LocationFlowFragmentComposeBinding
import export.ExportListener

class CountrySelectionComposeFragment(
    val listener: CountrySelectionListener? = null,
    private val exportListener: ExportListener? = null
) : CountrySelectionBaseFragment() {
    interface CountrySelectionListener {
        fun onCountrySelected(country: CountrySelectionItem)
        fun onDismissed()
    }

    /**
     * The instance is scoped to the host activity, so other fragments of that activity that ask
     * for it through activityViewModels share it.
     */
    private val viewModel: CountrySelectionComposeViewModel by activityViewModels()

    private lateinit var binding: LocationFlowFragmentComposeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationFlowFragmentComposeBinding.inflate(inflater, container, false)
        binding.ComposeView.apply {
            // The composition stays alive until the fragment's view lifecycle is destroyed,
            // instead of being disposed when the view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            val countriesUi =
                arguments?.let {
                    // API 33 and later use the typed getParcelable overload, and older versions
                    // use the deprecated call with a safe cast. Missing arguments or a missing
                    // entry leave countriesUi null, and that null is passed to the screen as it
                    // is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(ARG_COUNTRIES_DATA, CountriesUi::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable(ARG_COUNTRIES_DATA) as? CountriesUi
                    }
                }
            setContent {
                // On selection the plain listener gets the raw item first, then the export
                // listener gets the result of viewModel.selectCountry rather than the raw item. On
                // dismissal both callbacks are notified.
                CountrySelectionScreen(
                    countriesUi = countriesUi,
                    viewModel = viewModel,
                    onDismiss = {
                        listener?.onDismissed()
                        exportListener?.onCancelled()
                    },
                    onCountrySelected = { countrySelectionItem ->
                        listener?.onCountrySelected(countrySelectionItem)
                        // The view model is updated even when no export listener is set
                        val selectedCountry = viewModel.selectCountry(countrySelectionItem)
                        exportListener?.onExported(selectedCountry)
                    },
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the composition is set up in onCreateView.
        exportListener?.onAttached()
    }

    companion object {
        const val TAG = "CountrySelectionBottomSheetFragment"
        /**
         * Both factories and onCreateView use this key, so it must stay the same in all three
         * places.
         */
        private const val ARG_COUNTRIES_DATA = "arg_countries_data"

        /**
         * Only the selection listener is set here, so no export callbacks fire for a fragment
         * built this way.
         */
        fun newInstance(countriesUi: CountriesUi, listener: CountrySelectionListener?): CountrySelectionComposeFragment {
            val fragment = CountrySelectionComposeFragment(listener)
            val args = Bundle()
            args.putParcelable(ARG_COUNTRIES_DATA, countriesUi)
            fragment.arguments = args
            return fragment
        }

        /**
         * A null ui is stored under the key and read back as null in onCreateView.
         */
        fun newInstanceWithExportListener(ui: CountriesUi?, exportListener: ExportListener?): CountrySelectionComposeFragment {
            return CountrySelectionComposeFragment(exportListener = exportListener).apply {
                this.arguments = Bundle().apply { putParcelable(ARG_COUNTRIES_DATA, ui) }
            }
        }
    }
}
