/*
 * Presents a non-hideable bottom sheet over a map with a title, a search box, a continue button, a
 * current-location icon and a vertical list of the user's saved addresses. The title, button text
 * and search hint are string resource ids that come from MapDetailBottomSheetViewModel as observed
 * LiveData. Clicks on the button, the search box and list rows go to the
 * MapDetailBottomSheetActions passed to start. Until start is called, actions is null and those
 * clicks do nothing. The behavior, list, observers and listeners are wired when the view attaches
 * to a window.
 */
package com.renretix.location_flows.address_search.delivery.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel
import com.renretix.location_flows.address_search.delivery.views.adapter.SearchUserAddressesAdapter
import com.renretix.location_flows.core.delivery.extensions.setOnClickDelay
import com.renretix.location_flows.core.delivery.models.UserAddressUiModel
import com.renretix.location_flows.core.delivery.utils.custom.CustomViewModelException
import com.renretix.location_flows.core.delivery.utils.custom.customLifecycle
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.databinding.LocationFlowBottomSheetMapDetailBinding

class MapDetailBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private lateinit var behavior: BottomSheetBehavior<MapDetailBottomSheet>
    /**
     * Resolved on first use from the nearest ViewModelStoreOwner in the view tree, so the view
     * model is scoped to that owner. Reading it before the view sits under such an owner throws
     * CustomViewModelException.
     */
    private val viewModel by lazy {
        findViewTreeViewModelStoreOwner()?.let { viewModelStoreOwner ->
            ViewModelProvider(viewModelStoreOwner)[MapDetailBottomSheetViewModel::class.java]
        } ?: throw CustomViewModelException("ViewTreeViewModelStoreOwner is null")
    }
    private val lifeCycle: LifecycleOwner by customLifecycle()
    private val adapterUserAddress: SearchUserAddressesAdapter by lazy {
        // Row clicks pass on only the address id, and they are ignored while actions is unset.
        SearchUserAddressesAdapter { address ->
            actions?.onUserAddressSelected(address.id)
        }
    }
    private val binding = LocationFlowBottomSheetMapDetailBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Default until start sets it; the adjustTextWording methods pass it on, so calling them
     * before start uses ON_BOARDING.
     */
    private var origins: Origins = Origins.ON_BOARDING
    private var actions: MapDetailBottomSheetActions? = null

    private fun configBehaviour() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view is a
        // CoordinatorLayout child whose layout params hold a BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(this)
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Runs on every attach, so it shows the icon again even if
        // changeCurrentLocationVisibilityByOrigins hid it earlier.
        binding.ivLocationUser.visibility = View.VISIBLE
    }

    private fun observerViewModel() {
        with(viewModel) {
            // Each emitted value is a string resource id and is applied with setText or setHint.
            bottomSheetTitle.observe(lifeCycle) { title ->
                binding.tvTitle.setText(title)
            }

            bottomSheetBtnContinue.observe(lifeCycle) { text ->
                binding.btnContinue.setText(text)
            }

            bottomSheetSearchBox.observe(lifeCycle) { hint ->
                binding.searchBox.setHint(hint)
            }
        }
    }

    private fun setupActions() {
        binding.btnContinue.setOnClickDelay {
            actions?.onButtonContinuePressed()
        }
        binding.searchBox.setOnClickListener {
            actions?.onSearchBoxPressed()
        }
    }

    private fun setupRecycler() {
        binding.rvUserAddresses.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = adapterUserAddress
        }
    }

    /**
     * Stores the callbacks and origin before the view model sets up its texts, so later clicks and
     * wording changes use them.
     */
    fun start(origins: Origins, isConfirmationFlow: Boolean = false, actions: MapDetailBottomSheetActions) {
        this.actions = actions
        this.origins = origins
        viewModel.setUp(
            origins,
            isConfirmationFlow
        )
    }

    fun adjustTextWordingAfterSelectPlace() {
        viewModel.adjustTextWordingAfterSelectPlace(origins)
    }

    fun adjustTextWordingWhenUserHasAddresses() {
        viewModel.adjustTextWordingWhenUserHasAddresses(origins)
    }

    fun adjustTextWordingWhenUserHasNoAddresses() {
        viewModel.adjustTextWordingWhenUserHasNoAddresses(origins)
    }
    /**
     * Only these three origins hide the icon, and any other origin leaves its visibility as it is
     * rather than showing it. The parameter is used here instead of the stored origins field.
     */
    fun changeCurrentLocationVisibilityByOrigins(origins: Origins) {
        when (origins) {
            Origins.EDIT_ADDRESS_FORM, Origins.ADDRESS_FORM, Origins.CHECKOUT ->
            binding.ivLocationUser.setGone()

            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configBehaviour()
        setupRecycler()
        observerViewModel()
        setupActions()
        binding.executePendingBindings()
    }

    fun hideRecyclerUserAddress() {
        binding.rvUserAddresses.setGone()
    }

    fun showRecyclerUserAddress() {
        binding.rvUserAddresses.setVisible()
    }

    fun setData(data: List<UserAddressUiModel>) {
        adapterUserAddress.submitList(data)
    }

    fun setOnClickCurrentLocationUseListener(action: () -> Unit) {
        binding.ivLocationUser.setOnClickListener { action.invoke() }
    }

    fun getSearchBox(): Int {
        // Falls back to the default hint resource while the view model holds no value yet.
        return viewModel.bottomSheetSearchBox.value ?: R.string.autocomplete_search_address_hint
    }

    fun handleAddressSearched(addressName: String) {
        // For example, an empty name disables continue and leaves the box empty but enabled, while
        // "Main St 1" enables continue and puts that text in the box.
        binding.btnContinue.isEnabled = addressName.isNotEmpty()
        binding.searchBox.let {
            it.isEnabled = true
            it.text?.clear()
            if (addressName.isNotEmpty()) {
                it.append(addressName)
            }
        }
    }

    /**
     * Disables both controls and shows the searching placeholder; handleAddressSearched or
     * clearAddressBox make the box usable again.
     */
    fun handleSearchingAddress() {
        binding.btnContinue.isEnabled = false
        binding.searchBox.let {
            it.isEnabled = false
            it.text?.clear()
            it.text?.append(it.context.getString(R.string.location_flow_searching))
        }
    }

    /**
     * Unlike handleAddressSearched, this leaves the continue button's enabled state unchanged.
     */
    fun clearAddressBox() {
        binding.searchBox.let {
            it.isEnabled = true
            it.text?.clear()
        }
    }
}
