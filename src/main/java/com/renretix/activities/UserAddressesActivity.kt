package com.renretix.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.databinding.UserAddressesBinding
import com.renretix.databinding.UserAddressesRowBinding
import com.renretix.di.ext.inject
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Street
import kotlinx.coroutines.launch

/**
 * The user's saved addresses (the account's "my addresses", request code 11): lists the addresses
 * of the current country, and lets the user add one, or pick one and edit or delete it. Adding and
 * editing go through the location flows' address form; the list is loaded again each time the
 * screen comes back. Whenever an address was deleted the screen closes with RESULT_OK, so that the
 * caller reloads its addresses.
 */
class UserAddressesActivity : BaseInitializedActivity() {

    private val userAddressRepository: UserAddressRepository by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val locationMonolithFlows: LocationMonolithFlows by inject()

    private lateinit var binding: UserAddressesBinding
    private val addresses = mutableListOf<Address>()
    private var selectedAddress: Address? = null
    private var addressesChanged = false

    private val addressState: UserAddressState
        get() = intent.getSerializableExtra(EXTRA_ADDRESS_STATE) as? UserAddressState ?: UserAddressState.NONE

    private val trackingOrigin: MapTrackingOrigin
        get() = intent.getSerializableExtra(EXTRA_TRACKING_ORIGIN) as? MapTrackingOrigin ?: MapTrackingOrigin.ACCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserAddressesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonAddNewAddress.setOnClickListener {
            locationMonolithFlows.goToCreateModifyAddress(this, null as Street?, addressState, null, trackingOrigin)
        }
        binding.imageButtonEditMyAddress.setOnClickListener {
            selectedAddress?.let { locationMonolithFlows.goToCreateModifyAddress(this, it, addressState, trackingOrigin) }
        }
        binding.imageButtonDeleteMyAddress.setOnClickListener {
            selectedAddress?.let { deleteAddress(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        loadAddresses()
    }

    private fun loadAddresses() {
        lifecycleScope.launch {
            when (val result = userAddressRepository.getUserAddresses(locationDataRepository.countryId)) {
                is Result.Success -> showAddresses(result.value.orEmpty())
                is Result.Failure -> showError()
            }
        }
    }

    private fun deleteAddress(address: Address) {
        val id = address.id ?: return
        lifecycleScope.launch {
            when (userAddressRepository.deleteUserAddresses(listOf(id))) {
                is Result.Success -> {
                    addressesChanged = true
                    showAddresses(addresses.filter { it.id != id })
                }
                is Result.Failure -> showError()
            }
        }
    }

    private fun showAddresses(list: List<Address>) {
        addresses.clear()
        addresses.addAll(list)
        locationDataRepository.setMyLocations(addresses.toMutableList())
        if (selectedAddress !in addresses) selectedAddress = null
        val empty = addresses.isEmpty()
        binding.imageViewNoAddresses.visibility = if (empty) View.VISIBLE else View.GONE
        binding.textViewNoAddressesHeader.visibility = if (empty) View.VISIBLE else View.GONE
        binding.scrollViewAddresses.visibility = if (empty) View.GONE else View.VISIBLE
        binding.linearLayoutMyAddressesContent.removeAllViews()
        addresses.forEach { address ->
            val row = UserAddressesRowBinding.inflate(layoutInflater, binding.linearLayoutMyAddressesContent, true)
            row.textViewAddressRowName.text = address.toString()
            row.addressAlias.text = address.alias
            row.addressAlias.visibility = if (address.alias.isNullOrEmpty()) View.GONE else View.VISIBLE
            val selected = address == selectedAddress
            row.checkBoxAddressRow.isChecked = selected
            row.imageViewAddressRowTick.visibility = if (selected) View.VISIBLE else View.GONE
            row.root.setOnClickListener { onAddressClicked(address) }
            row.checkBoxAddressRow.setOnClickListener { onAddressClicked(address) }
        }
        showEditButtons()
    }

    /** A tap picks the address, a second tap on it drops the choice. */
    private fun onAddressClicked(address: Address) {
        selectedAddress = if (address == selectedAddress) null else address
        showAddresses(addresses.toList())
    }

    private fun showEditButtons() {
        val visibility = if (selectedAddress != null) View.VISIBLE else View.GONE
        binding.linearLayoutMyAddressesDeleteEditButtons.visibility = visibility
        binding.viewDeleteEditSeparator.visibility = visibility
    }

    private fun showError() {
        Toast.makeText(this, R.string.location_flow_my_addresses_error_message, Toast.LENGTH_SHORT).show()
    }

    override fun finish() {
        if (addressesChanged) setResult(Activity.RESULT_OK)
        super.finish()
    }

    companion object {
        private const val EXTRA_ADDRESS_STATE = "user_address_state"
        private const val EXTRA_TRACKING_ORIGIN = "map_tracking_origin"
        private const val EXTRA_COME_FROM_SHOP_SHELVE_DETAIL = "comeFromShopShelveDetail"

        /** The account's address list (NavigationUtils.gotoAddresses). */
        @JvmStatic
        fun getIntent(context: Context, comeFromShopShelveDetail: Boolean): Intent =
            Intent(context, UserAddressesActivity::class.java)
                .putExtra(EXTRA_COME_FROM_SHOP_SHELVE_DETAIL, comeFromShopShelveDetail)

        /** The address list opened for a given address state; the state and origin go on to the address form. */
        @JvmStatic
        fun getIntent(context: Context, addressState: UserAddressState, trackingOrigin: MapTrackingOrigin): Intent =
            Intent(context, UserAddressesActivity::class.java)
                .putExtra(EXTRA_ADDRESS_STATE, addressState)
                .putExtra(EXTRA_TRACKING_ORIGIN, trackingOrigin)
    }
}
