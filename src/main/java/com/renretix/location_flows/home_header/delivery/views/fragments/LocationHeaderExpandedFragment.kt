/*
 * Shows an expanded header screen that lists the user's saved addresses, backed by
 * HeaderExpandedViewModel. onCreateView binds the layout to the view model under the view's
 * lifecycle. onViewCreated then starts the view model, wires up the list, the toolbar back button
 * and row taps, and observes two streams. uiState can show a GPS dialog, close the screen or fill
 * the list. navigationEvent pops the activity back stack for its exit events.
 */
package com.renretix.location_flows.home_header.delivery.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.visible
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogComposeFragment
import com.renretix.location_flows.home_header.delivery.viewmodels.HeaderExpandedViewModel
import com.renretix.location_flows.home_header.delivery.views.adapters.HeaderExpandedAdapter
import databinding.HeaderExpandedFragmentBinding

class LocationHeaderExpandedFragment : BaseHeaderExpandedFragment() {
    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
     */
    private val viewModel: HeaderExpandedViewModel by viewModels()
    private lateinit var binding: HeaderExpandedFragmentBinding
    /**
     * Lazy, so one adapter serves the whole fragment instance, even across view recreation.
     */
    private val adapter: HeaderExpandedAdapter by lazy { HeaderExpandedAdapter() }

    /**
     * Back navigation pops the host activity's back stack; requireActivity throws if the fragment
     * is detached.
     */
    private class NavigationClickListener(private val fragment: LocationHeaderExpandedFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No parent is passed, so the container's layout params are not applied to the root.
        binding = HeaderExpandedFragmentBinding.inflate(inflater, null, false)
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, before the observers below are registered.
        viewModel.start()
        val layoutManager = LinearLayoutManager(binding.addressesRecycler.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.addressesRecycler.apply {
            this.layoutManager = layoutManager
            adapter = this@LocationHeaderExpandedFragment.adapter
        }
        binding.toolbar.setNavigationClickListener(NavigationClickListener(this))
        // A tapped address goes straight to the view model; the resulting state or navigation
        // arrives through the observers.
        adapter.setOnClickItem { viewModel.selectAddress(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HeaderExpandedViewModel.UiState.ShowGpsDialog -> GPSDialogComposeFragment.newInstance().show(
                    childFragmentManager,
                    "GPSDialogAlert",
                )

                is HeaderExpandedViewModel.UiState.Close -> (activity as FragmentActivity?)
                    ?.supportFragmentManager?.popBackStack()

                is HeaderExpandedViewModel.UiState.AddressesLoaded -> {
                    val addresses = state.addresses
                    // An empty list hides the list and its title with INVISIBLE, which keeps their
                    // space. The adapter keeps its previous items rather than being cleared.
                    if (addresses.isEmpty()) {
                        binding.addressesRecycler.visibility = View.INVISIBLE
                        binding.header.myAddressTitle.visibility = View.INVISIBLE
                    } else {
                        binding.addressesRecycler.visible()
                        binding.header.myAddressTitle.visible()
                        adapter.submitList(addresses)
                    }
                }
            }
        }
        // GoBack, Dismiss and Finish all lead to the same back stack pop. Any other event is
        // ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { code ->
            when (code) {
                HeaderExpandedViewModel.NavigationEvent.GoBack,
                HeaderExpandedViewModel.NavigationEvent.Dismiss,
                HeaderExpandedViewModel.NavigationEvent.Finish -> {
                    (activity as FragmentActivity?)?.supportFragmentManager?.popBackStack()
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    companion object
}
