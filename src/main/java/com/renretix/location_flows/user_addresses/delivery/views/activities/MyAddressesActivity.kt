package com.renretix.location_flows.user_addresses.delivery.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.databinding.LocationFlowActivityMyAddressesBinding
import com.renretix.location_flows.user_addresses.delivery.listeners.ItemUserAddressAction
import com.renretix.location_flows.user_addresses.delivery.models.ActionsState
import com.renretix.location_flows.user_addresses.delivery.models.OnItemDeleteData
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel
import com.renretix.location_flows.user_addresses.delivery.views.adapters.UserAddressItemAdapter
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's saved addresses (MyAddressesNavigation opens it when the restyled list is on): choosing
 * one makes it the current address and closes the screen, a row opens the address form to edit it,
 * a swipe deletes it, and the bottom button adds a new one. The list reloads whenever the screen
 * comes back, so an address saved in the form shows up.
 */
@AndroidEntryPoint
class MyAddressesActivity : Hilt_MyAddressesActivity(), ItemUserAddressAction {

    @Inject
    lateinit var locationFlows: LocationFlows

    private lateinit var binding: LocationFlowActivityMyAddressesBinding

    private val viewModel: MyAddressesViewModel by viewModels()

    private val adapter: UserAddressItemAdapter by lazy { UserAddressItemAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationFlowActivityMyAddressesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()
        setUpObservers()
        viewModel.sendOriginForTracking()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserAddresses()
    }

    private fun setUpViews() {
        binding.customToolbarPrimary.setNavigationClickListener(
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { onBackPressed() }
        )
        binding.resultRecycler.layoutManager = LinearLayoutManager(this)
        binding.resultRecycler.adapter = adapter
        binding.btnNewAddress.setOnClickListener {
            locationFlows.goToAddUserAddressForm(this, MapTrackingOrigin.ACCOUNT)
        }
    }

    private fun setUpObservers() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiListState.Loading -> showProgressDialog()
                is UiListState.HasData -> showAddresses(state.data)
                else -> showEmptyList()
            }
        }
        viewModel.actionState.observe(this) { action ->
            when (action) {
                is ActionsState.Working -> showProgressDialog()
                is ActionsState.OnAddressSelectionComplete -> {
                    cancelProgressDialog()
                    setResult(RESULT_OK)
                    finish()
                }
                is ActionsState.OnAddressDeleted -> viewModel.trackAddressDeleted(action.itemPosition)
                // The adapter dropped the row before the delete ran: a failed delete reloads the
                // list so the address shows again.
                is ActionsState.OnError -> viewModel.loadUserAddresses()
            }
        }
    }

    private fun showAddresses(addresses: List<ItemUserAddress>) {
        cancelProgressDialog()
        binding.placeholderEmptyData.root.setGone()
        binding.resultRecycler.setVisible()
        adapter.sendData(addresses)
    }

    private fun showEmptyList() {
        cancelProgressDialog()
        adapter.sendData(emptyList())
        binding.resultRecycler.setGone()
        binding.placeholderEmptyData.root.setVisible()
    }

    override fun onItemSelected(id: String, position: Int) {
        viewModel.onUserAddressSelected(id, position)
    }

    override fun onItemDeleteAction(itemDeleteData: OnItemDeleteData) {
        viewModel.onDeleteUserAddress(itemDeleteData)
    }

    override fun onItemEditAction(id: String) {
        locationFlows.goToEditUserAddressForm(this, MapTrackingOrigin.ACCOUNT, id.toLongOrNull())
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, MyAddressesActivity::class.java)
    }
}
