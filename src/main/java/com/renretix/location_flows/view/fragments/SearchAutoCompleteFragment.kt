/*
 * Runs an address search screen: text typed into the search box is passed to a shared autocomplete
 * view model, and the prediction lists it publishes fill a vertical list, or are replaced by an
 * empty note or an error snackbar. When the view is created, init focuses the box, opens the
 * keyboard, may prefill text from the arguments, registers observers once, builds the adapter and
 * asks for saved addresses. Tapping a row sends that place for validation. The validation result
 * then clears the search, opens the out-of-delivery-zone dialog or shows a toast, but only once
 * the fragment has resumed.
 */
package com.renretix.location_flows.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.location_flows.businesslogic.viewmodels.autocomplete.AutoCompleteViewModel
import com.renretix.location_flows.databinding.FragmentSearchAutoCompleteBinding
import com.renretix.location_flows.utils.Origins
import com.renretix.location_flows.view.adapter.search.SearchAutoCompleteAdapter
import com.renretix.location_flows.view.dialogs.OutOfDeliveryZoneDialog
import com.renretix.location_flows.view.uimodels.UiListState
import com.renretix.location_flows.view.uimodels.UiValidationData
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionUiModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchAutoCompleteFragment : BaseInitializedFragment() {

    /**
     * The fragment itself, not its view lifecycle, is handed to the base class as the lifecycle
     * owner.
     */
    override val lifecycleOwner: LifecycleOwner get() = this

    /**
     * Koin scopes this view model to the host activity, so state set here is shared with other
     * screens that use it.
     */
    private val autoCompleteVM: AutoCompleteViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; the adapter below is assigned in setupRecycler.
     */
    private lateinit var binding: FragmentSearchAutoCompleteBinding
    private lateinit var adapter: SearchAutoCompleteAdapter

    // Text changes before init has prefilled the box are skipped; searching starts after that.
    private val availableToSearch = AtomicBoolean(false)

    // Validation results are only handled once the fragment has been resumed.
    private val hasResumedFragment = AtomicBoolean(false)

    // Observers are tied to the fragment's lifecycle, so they are registered only once.
    private val observersRegistered = AtomicBoolean(false)

    /**
     * Both live predictions and saved addresses come through here, so the list shows whichever
     * arrived last; any other UiListState case is ignored.
     */
    private fun handlePredictionUiResult(result: UiListState<PredictionUiModel>) {
        if (result is UiListState.HasData) {
            onHasData(result)
        } else if (result is UiListState.NoData) {
            onEmptyData()
        } else if (result is UiListState.Error) {
            onError()
        }
    }

    private fun handleOutOfDeliveryZone() {
        OutOfDeliveryZoneDialog.newInstance().show(childFragmentManager, "OutOfDeliveryZoneDialog")
    }

    private fun handleStreetNotValid() {
        // Skips the toast when the fragment has no view, since the toast is anchored to the search
        // box.
        if (view != null) {
            showInformativeToast(
                R.string.location_flow_street_is_not_valid,
                binding.searchBox
            )
        }
    }

    private fun handleValidPlace(uiValidationResult: UiValidationData.PlaceSelectedIsValid) {
        autoCompleteVM.setPlaceFetchSuccess(uiValidationResult.place)
        // Clearing the box goes through the text watcher, so once searching is enabled the view
        // model also gets an empty search text.
        binding.searchBox.text.clear()
        binding.resultRecycler.setInvisible()
    }

    private fun handleValidationPlaceResult(uiValidationResult: UiValidationData) {
        // Results that arrive before the first onResume are dropped, not queued; the flag is never
        // cleared, so every later result is handled.
        if (!hasResumedFragment.get()) return

        when (uiValidationResult) {
            is UiValidationData.StreetIsNotValid -> handleStreetNotValid()
            is UiValidationData.DeliveryOutOfZone -> handleOutOfDeliveryZone()
            is UiValidationData.PlaceSelectedIsValid -> handleValidPlace(uiValidationResult)
            is UiValidationData.SearchLocationIsValid -> {}
            else -> {}
        }
    }

    private fun init() {
        binding.searchBox.requestFocus()
        showKeyboard(binding.searchBox)
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (availableToSearch.get()) {
                    lifecycleScope.launch {
                        autoCompleteVM.onSearchTextChanged(editable.toString())
                    }
                }
                // The flag is set after the check, so a change made before searching is enabled
                // never searches; the prefill append on line 111 is normally that first change, so
                // an argument text does not trigger a search by itself.
                availableToSearch.set(true)
            }
        })
        // Hides the results before handing the back action to the view model.
        binding.searchBoxInputLayout.setStartIconOnClickListener {
            binding.resultRecycler.setInvisible()
            autoCompleteVM.onBackPressed()
        }
        // A missing or null argument skips the prefill; for "Main St" the box is cleared and then
        // holds exactly "Main St".
        arguments?.getString(ARG_SEARCH_TEXT)?.let {
            binding.searchBox.text.clear()
            binding.searchBox.append(it)
        }
        // Searching is enabled here even when no prefill ran, so the user's first keystroke
        // already searches.
        availableToSearch.set(true)
        autoCompleteVM.apply {
            newSearch = true
            onActivityInitialized(Origins.ON_BOARDING.value)
        }
        setupObservers()
        setupRecycler()
        // Requested last, after the observers and the adapter exist, so its result has a handler
        // and a list to fill.
        autoCompleteVM.showMyAddresses()
    }

    private fun onEmptyData() {
        // Emptying the adapter keeps stale rows from reappearing if the list is shown again before
        // new data arrives.
        adapter.submitList(emptyList())
        binding.resultRecycler.setInvisible()
        binding.emptyNote.setVisible()
    }

    private fun onError() {
        // Only the note is hidden; the list keeps whatever rows it had when the error came in.
        binding.emptyNote.setInvisible()
        showErrorSnack(R.string.autocomple_error_message)
    }

    private fun onHasData(result: UiListState.HasData<PredictionUiModel>) {
        adapter.submitList(result.data)

        binding.emptyNote.setInvisible()
        binding.resultRecycler.setVisible()
    }

    private fun setupObservers() {
        // compareAndSet lets only the first call register; later calls to init, for example after
        // the view is recreated, keep the existing observers.
        if (!observersRegistered.compareAndSet(false, true)) return
        autoCompleteVM.predictionsResult.observe {
            handlePredictionUiResult(it)
        }
        autoCompleteVM.myAddressesPredictions.observe {
            handlePredictionUiResult(it)
        }
        autoCompleteVM.uiValidationData.observe {
            handleValidationPlaceResult(it)
        }
    }

    private fun setupRecycler() {
        binding.resultRecycler.setVisible()
        // A new adapter is made on each init. A row tap sends the chosen place to validation, and
        // the outcome returns through uiValidationData.
        adapter =
            SearchAutoCompleteAdapter { place ->
                autoCompleteVM.onPlaceSelectionWithValidation(place)
            }
        binding.resultRecycler.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = linearLayoutManager
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to read the fragment's field.
            adapter = this@SearchAutoCompleteFragment.adapter
        }
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the keyboard with no extra show options.
        inputMethodManager.showSoftInput(view, 0)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchAutoCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Set before super.onResume and never reset, which opens validation handling for the rest
        // of the fragment's life.
        hasResumedFragment.set(true)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs on every view creation, so the view-bound setup is redone for each new
        // binding.
        init()
    }

    companion object {

        private const val ARG_SEARCH_TEXT = "search_text"

        fun newInstance(searchText: String?): SearchAutoCompleteFragment {
            // A null searchText is stored as a null entry, so getString returns null and init
            // skips the prefill.
            val bundle = bundleOf(ARG_SEARCH_TEXT to searchText)
            return SearchAutoCompleteFragment().apply {
                arguments = bundle
            }
        }
    }
}
