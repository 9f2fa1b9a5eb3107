/*
 * Hosts a search box whose every edit is forwarded to an activity-shared AutoCompleteViewModel,
 * and shows that model's prediction list state either in a recycler or in an empty note. Once the
 * view exists, init focuses the box, attaches the text watcher, subscribes to predictionsResult
 * and then builds the recycler, whose item clicks go back to the model through onPlaceSelection.
 * Data therefore flows from keystrokes into the model and returns as UiListState values that
 * decide which of the two views is visible.
 */
package com.renretix.location_flows.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.divider.ItemDividerHelper
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.location_flows.businesslogic.viewmodels.autocomplete.AutoCompleteViewModel
import com.renretix.location_flows.databinding.FragmentAutoCompleteBinding
import com.renretix.location_flows.view.adapter.autocomplete.AutoCompleteAdapter
import com.renretix.location_flows.view.customviews.BlueMessageCard
import com.renretix.location_flows.view.uimodels.UiListState
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionUiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AutoCompleteFragment : BaseInitializedFragment() {

    /**
     * Set in onCreateView, so it can only be used from that point on.
     */
    private lateinit var binding: FragmentAutoCompleteBinding
    /**
     * Assigned in setupRecycler and used by the observer in setupObservers to submit prediction
     * lists.
     */
    private lateinit var adapter: AutoCompleteAdapter

    /**
     * Resolved by Koin from the host activity's scope, so other fragments of the same activity
     * share this instance and its state.
     */
    private val autoCompleteVM: AutoCompleteViewModel by sharedViewModel()

    /**
     * The base class is given the fragment itself as owner, not the fragment's view lifecycle.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAutoCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    private fun init() {

        binding.searchBox.requestFocus()

        // Only afterTextChanged does any work; the other two callbacks are left empty.
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit starts its own coroutine in the fragment's lifecycle scope, and that
                // coroutine passes the full current text to the model.
                lifecycleScope.launch {
                    autoCompleteVM.onSearchTextChanged(editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        setupObservers()
        setupRecycler()
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    private fun setupObservers() {
        // HasData shows the recycler and hides the note, and NoData clears the list and does the
        // reverse. Error hides the note and shows a snack, leaving the recycler and its last list
        // as they were.
        observe(autoCompleteVM.predictionsResult) {
            if (it is UiListState.HasData) {
                adapter.submitList(it.data)
                view!!.findViewById<BlueMessageCard>(R.id.empty_note).setInvisible()
                view!!.findViewById<RecyclerView>(R.id.result_recycler).setVisible()
            } else if (it is UiListState.NoData) {
                // An empty list is submitted so old predictions are gone when the recycler is
                // shown again.
                adapter.submitList(listOf())
                view!!.findViewById<RecyclerView>(R.id.result_recycler).setInvisible()
                view!!.findViewById<BlueMessageCard>(R.id.empty_note).setVisible()
            } else if (it is UiListState.Error) {
                view!!.findViewById<BlueMessageCard>(R.id.empty_note).setInvisible()
                showErrorSnack(R.string.autocomple_error_message)
            }
        }
    }

    @ExperimentalCoroutinesApi
    private fun setupRecycler() {
        // A tapped prediction is passed straight to the shared view model.
        adapter = AutoCompleteAdapter { autoCompleteVM.onPlaceSelection(it) }
        binding.resultRecycler.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Adds a divider between rows, inset by the divider_padding dimension.
            addItemDecoration(
                ItemDividerHelper(
                    context,
                    resources.getDimensionPixelSize(R.dimen.divider_padding),
                    true
                )
            )
            this.adapter = this@AutoCompleteFragment.adapter
        }
    }
}
