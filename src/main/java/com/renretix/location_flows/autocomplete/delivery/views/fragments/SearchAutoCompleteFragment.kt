/*
 * Shows an address search box whose edits go to an activity-scoped view model, and renders the
 * predictions and place-validation outcomes it emits. Setup runs from onViewCreated through init,
 * which wires listeners. It then reads the arguments either from one parcelable configuration or
 * from separate keys, and ends by registering observers and building the list. Prediction and
 * validation results are dropped until the fragment has resumed at least once, which an atomic
 * flag tracks. Tapping a row sends the item and its position back to the view model, whose verdict
 * returns through the validation stream.
 */
package com.renretix.location_flows.autocomplete.delivery.views.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.commons.util.extensions.observe
import com.renretix.location_flows.autocomplete.delivery.models.AutocompleteConfigModelUi
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.autocomplete.delivery.models.AutocompleteValidationState
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel
import com.renretix.location_flows.autocomplete.delivery.views.adapters.AutoCompleteAdapter
import com.renretix.location_flows.core.delivery.extensions.showKeyboard
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.views.dialogs.OutOfDeliveryZoneDialog
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.databinding.FragmentSearchAutoCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class SearchAutoCompleteFragment : Hilt_SearchAutoCompleteFragment() {

    /**
     * Scoped to the host activity, so values set here, such as forceAutocompleteOnCancel, are
     * shared with other users of that activity's view model and outlive this fragment.
     */
    private val autoCompleteVM: AutoCompleteViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every later step reads it, so touching it earlier throws.
     */
    private lateinit var binding: FragmentSearchAutoCompleteBinding

    /**
     * Ties observers to the view's lifecycle rather than the fragment's, so they stop when the
     * view is destroyed.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Set in setupRecycler, after the observers are registered; handlers only use it once the
     * resume flag is set, and onResume follows onViewCreated.
     */
    private lateinit var adapter: AutoCompleteAdapter

    /**
     * Never reset, so after the first onResume it stays true for this instance, even while paused.
     */
    private val hasResumedFragment = AtomicBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchAutoCompleteBinding.inflate(inflater, container, false)
        binding.viewModel = autoCompleteVM
        return binding.root
    }

    override fun onResume() {
        // Set before super so anything dispatched during resume already sees the gate open.
        hasResumedFragment.set(true)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Reads the separate argument keys; each boolean defaults to true when its key is absent.
     */
    private fun conventionalViewInit(origins: Origins) {
        // The text watcher is already attached, so appending the text also reports it through
        // onSearchTextChanged before initializeAutocomplete receives it, and the cursor ends after
        // it.
        arguments?.getString(INPUT_KEY_SEARCH_TEXT)?.let {
            binding.searchBox.text?.clear()
            binding.searchBox.append(it)
            autoCompleteVM.initializeAutocomplete(it)
        } ?: run {
            autoCompleteVM.initializeAutocomplete()
        }
        // With no arguments, the shared view model keeps whatever value it held before.
        arguments?.let { autoCompleteVM.forceAutocompleteOnCancel = it.getBoolean(INPUT_KEY_FORCE_CLOSE_AUTOCOMPLETE, true) }

        arguments?.let {
            // Inside with, this is the flag, so the bar's visibility and the view model flag
            // always match.
            with(it.getBoolean(INPUT_KEY_TOOLBAR_VISIBLE, true)) {
                binding.topBar.visibility = if (this) View.VISIBLE else View.GONE
                autoCompleteVM.isShowToolbar = this
            }
        }

        arguments?.let {
            with(it.getBoolean(INPUT_KEY_SHOW_USER_ADDRESSES_SAVED, true)) {
                autoCompleteVM.showAddressSaved = this
            }
        }
        // Only this path sets the title by origin; the configuration path writes the header
        // directly.
        autoCompleteVM.setTitle(origins)
    }

    private fun init() {
        autoCompleteVM.init()
        binding.searchBox.requestFocus()
        binding.searchBox.showKeyboard()

        // Added before the arguments are read so that prefilled text also reaches the view model.
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                autoCompleteVM.onSearchTextChanged(s.toString())
            }
        })

        // Hiding the list first keeps stale rows from showing while the cancel is handled.
        binding.searchBoxInputLayout.setStartIconOnClickListener {
            binding.resultRecycler.setInvisible()
            autoCompleteVM.onCancelAutocomplete()
        }

        binding.btnClose.setOnClickListener {
            binding.resultRecycler.setInvisible()
            autoCompleteVM.onBackPressed()
        }

        // Falls back to ON_BOARDING when there are no arguments or the key is missing; a stored
        // value of another type makes the cast throw.
        val origins = arguments?.getSerializable(INPUT_KEY_ORIGINS) as Origins? ?: Origins.ON_BOARDING

        // containsKey gives null without arguments, which falls to the else branch. If the key
        // exists but holds no parcelable, neither setup path runs.
        when (arguments?.containsKey(INPUT_KEY_AUTOCOMPLETE_CONFIG_UI)) {
            true -> {
                arguments?.getParcelable<AutocompleteConfigModelUi>(INPUT_KEY_AUTOCOMPLETE_CONFIG_UI)?.let { configuration ->
                    initViewWithConfiguration(configuration)
                }
            }
            else -> {
                conventionalViewInit(origins)
            }
        }
        // Runs for both paths, after the view model was initialized with any prefilled text.
        autoCompleteVM.onActivityInitializedV3(origins.value)
        setupObservers()
        setupRecycler()
    }

    /**
     * Covers the same settings as conventionalViewInit, but from one object whose flags have no
     * defaults here.
     */
    private fun initViewWithConfiguration(configModelUi: AutocompleteConfigModelUi) {
        binding.autocompleteTitle.setText(configModelUi.header)
        binding.searchBox.setHint(configModelUi.searchBoxHint)
        configModelUi.subtitle?.let {
            binding.autocompleteHeaderSubtitle.setText(it)
            binding.autocompleteHeaderSubtitle.setVisible()
        } ?: binding.autocompleteHeaderSubtitle.setGone()
        configModelUi.searchBoxValue?.let {
            binding.searchBox.text?.clear()
            binding.searchBox.append(it)
            autoCompleteVM.initializeAutocomplete(it)
        } ?: run {
            autoCompleteVM.initializeAutocomplete()
        }
        autoCompleteVM.forceAutocompleteOnCancel = configModelUi.forceCloseOnCancel
        autoCompleteVM.showAddressSaved = configModelUi.showUserAddressesSaved
        autoCompleteVM.isShowToolbar = configModelUi.showToolbar
        // Keeps the bar's visibility in step with the flag given to the view model.
        binding.topBar.visibility = if (configModelUi.showToolbar) View.VISIBLE else View.GONE
    }

    //region Observers
    @ExperimentalCoroutinesApi
    @FlowPreview
    private fun setupObservers() {
        // Only the prediction and validation handlers check the resume flag; title and hint
        // updates apply at once.
        lifecycleOwner.observe(autoCompleteVM.predictionsResult) { handlePredictionUiResult(it) }
        lifecycleOwner.observe(autoCompleteVM.uiValidationData) { handleValidationPlaceResult(it) }
        lifecycleOwner.observe(autoCompleteVM.screenTitle) { binding.autocompleteTitle.setText(it) }
        lifecycleOwner.observe(autoCompleteVM.searchHint) { binding.searchBox.setHint(it) }
    }
    //endregion

    //region Observer Handlers
    @ExperimentalCoroutinesApi
    private fun setupRecycler() {
        // Shown at setup even before any data; the empty and error handlers change it later.
        binding.resultRecycler.setVisible()
        // The click passes the row's item and position on for validation; the outcome comes back
        // through uiValidationData.
        adapter = AutoCompleteAdapter { position, item ->
            autoCompleteVM.onPlaceSelectionWithValidation(item, position)
        }

        binding.resultRecycler.context.let { context ->
            binding.resultRecycler.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.resultRecycler.adapter = adapter
        }
    }

    private fun handlePredictionUiResult(it: UiListState<AutocompletePredictionUiModel>) {
        // Results that arrive before the first resume are discarded, not queued.
        if (hasResumedFragment.get().not()) return
        // States other than data, empty and error leave the screen as it is.
        when (it) {
            is UiListState.HasData -> onHasData(it)
            is UiListState.NoData -> onEmptyData()
            is UiListState.Error -> onError()
            else -> { /* ignore */ }
        }
    }

    private fun onHasData(it: UiListState.HasData<AutocompletePredictionUiModel>) {
        adapter.submitList(it.data)
        binding.emptyNote.setInvisible()
        binding.resultRecycler.setVisible()
    }

    private fun onError() {
        binding.emptyNote.setInvisible()
        // The list's visibility is left alone, so earlier results stay on screen under the
        // message.
        showErrorSnack(R.string.autocomple_error_message)
    }

    private fun onEmptyData() {
        // Clears old rows so they cannot reappear when the list is shown again.
        adapter.submitList(emptyList())
        binding.resultRecycler.setInvisible()
        // The empty note appears only when isMinQueryLength accepts the current text; otherwise
        // the list is hidden and nothing replaces it.
        if (autoCompleteVM.isMinQueryLength(binding.searchBox.text.toString())) {
            binding.emptyNote.setVisible()
        }
    }

    private fun handleValidationPlaceResult(it: AutocompleteValidationState) {
        if (hasResumedFragment.get().not()) return
        when (it) {
            is AutocompleteValidationState.PlaceSelectedIsValid -> handleValidPlace(it)
            is AutocompleteValidationState.DeliveryOutOfZone -> handleOutOfDeliveryZone()
            is AutocompleteValidationState.StreetIsNotValid -> handleStreetNotValid()
        }
    }

    private fun handleValidPlace(uiValidationResult: AutocompleteValidationState.PlaceSelectedIsValid) {
        // Hands the validated place back to the view model, which decides what follows.
        autoCompleteVM.setPlaceFetchSuccess(uiValidationResult.place)
    }

    private fun handleOutOfDeliveryZone() {
        // Uses the child manager so the dialog belongs to this fragment.
        OutOfDeliveryZoneDialog.newInstance().show(childFragmentManager, "OutOfDeliveryZoneDialog")
    }

    private fun handleStreetNotValid() {
        // Skipped when the view is gone, since the toast is anchored to the search box.
        view?.let {
            val text = R.string.location_flow_street_is_not_valid
            showInformativeToast(text, binding.searchBox)
        }
    }

    //endregion

    companion object {
        /**
         * Writers in newInstance and readers in init must use these same strings.
         */
        private const val INPUT_KEY_SEARCH_TEXT = "search_text"
        private const val INPUT_KEY_FORCE_CLOSE_AUTOCOMPLETE = "force_close_autocomplete"
        private const val INPUT_KEY_SHOW_USER_ADDRESSES_SAVED = "show_user_addresses_saved"
        private const val INPUT_KEY_ORIGINS = "origins"
        private const val INPUT_KEY_AUTOCOMPLETE_CONFIG_UI = "autocomplete_config_ui"
        private const val INPUT_KEY_TOOLBAR_VISIBLE = "show_toolbar"
        private const val INPUT_KEY_HINT_TEXT = "hitn_text"

        /**
         * Writes every separate key, so the reader's defaults apply only to arguments built
         * elsewhere.
         */
        fun newInstance(
            searchText: String?,
            hint: String?,
            showToolbar: Boolean = true,
            forceCloseOnCancel: Boolean = true,
            showUserAddressesSaved: Boolean = true,
            origins: Origins
        ) =
            SearchAutoCompleteFragment().apply {
                arguments = Bundle().apply {
                    putString(INPUT_KEY_SEARCH_TEXT, searchText)
                    putString(INPUT_KEY_HINT_TEXT, hint)
                    putBoolean(INPUT_KEY_FORCE_CLOSE_AUTOCOMPLETE, forceCloseOnCancel)
                    putBoolean(INPUT_KEY_TOOLBAR_VISIBLE, showToolbar)
                    putBoolean(INPUT_KEY_SHOW_USER_ADDRESSES_SAVED, showUserAddressesSaved)
                    putSerializable(INPUT_KEY_ORIGINS, origins)
                }
            }

        /**
         * Stores only the configuration and origin, which sends init down the configuration
         * branch.
         */
        fun newInstance(
            autocompleteConfigModelUi: AutocompleteConfigModelUi,
            origins: Origins,
        ) =
            SearchAutoCompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INPUT_KEY_AUTOCOMPLETE_CONFIG_UI, autocompleteConfigModelUi)
                    putSerializable(INPUT_KEY_ORIGINS, origins)
                }
            }

        /**
         * Omits the toolbar key, so the reader's default of true shows the top bar.
         */
        fun newInstance(
            searchText: String?,
            forceCloseOnCancel: Boolean = true,
            showUserAddressesSaved: Boolean = true,
            origins: Origins
        ) =
            SearchAutoCompleteFragment().apply {
                arguments = Bundle().apply {
                    putString(INPUT_KEY_SEARCH_TEXT, searchText)
                    putBoolean(INPUT_KEY_FORCE_CLOSE_AUTOCOMPLETE, forceCloseOnCancel)
                    putBoolean(INPUT_KEY_SHOW_USER_ADDRESSES_SAVED, showUserAddressesSaved)
                    putSerializable(INPUT_KEY_ORIGINS, origins)
                }
            }
    }
}
