/*
 * Hosts the Compose address list screen and turns the view model's two flows into Android side
 * effects. onCreate sets the screen content, then starts two coroutines in lifecycleScope: one
 * collects screen events (loading, finish, position updates, errors) and the other collects user
 * actions on an address (select, edit, delete). Most handling passes the work back into the view
 * model, while this activity opens the address form, the delete dialog and the new-address screen.
 * A new address saved with RESULT_OK is picked up in onActivityResult, which reloads the list.
 */
package com.renretix.location_flows.user_addresses.delivery.views.activities

import addressactions.AddressAction
import addressstate.MyAddressesEvent
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.R
import com.renretix.location_flows.address_form.delivery.views.activities.OnBoardingNewAddressActivity
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.LocationFlowsImpl
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesComposeViewModel
import com.renretix.location_flows.user_addresses.delivery.views.compose.screens.MyAddressesScreen
import com.renretix.location_flows.user_addresses.delivery.views.dialogs.ConfirmDeleteAddressDialog
import com.renretix.models.enums.UserAddressState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyAddressesComposeActivity : Hilt_MyAddressesComposeActivity() {

    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: MyAddressesComposeViewModel by viewModels()

    /**
     * Hilt assigns this during super.onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var locationFlows: LocationFlows

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // onNewAddress starts the new-address screen with REQ_NEW_ADDRESS, so onActivityResult
            // can tell its result apart.
            MyAddressesScreen(
                uiModel = viewModel,
                onBack = this::onBackPressed,
                onNewAddress = {
                    val intent = OnBoardingNewAddressActivity.createIntent(
                        context = this,
                        origin = Origins.ADDRESS_FORM
                    )
                    startActivityForResult(
                        intent,
                        REQ_NEW_ADDRESS
                    )
                }
            )
        }
        // Both collectors run until the activity is destroyed, including while it is in the
        // background; collectLatest cancels an unfinished handler when a newer value arrives.
        lifecycleScope.launch {
            viewModel.getAddressesEvents().collectLatest {
                when (it) {
                    is MyAddressesEvent.ShowLoading -> {
                        showLoading()
                    }
                    is MyAddressesEvent.Finish -> {
                        hideLoading()
                        // The result is set before finish() so the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                    is MyAddressesEvent.UpdatePosition -> {
                        viewModel.updatePosition(it.position)
                    }
                    is MyAddressesEvent.ShowError -> {
                        // The error text is read from resources here and handed back to the view
                        // model to show.
                        viewModel.showErrorMessage(getString(R.string.location_flow_my_addresses_error_message))
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getAddressActions().collectLatest { intent ->
                when(intent) {
                    is AddressAction.SelectAddress -> {
                        viewModel.selectAddress(intent.position, intent.addressId)
                    }
                    is AddressAction.EditAddress -> {
                        // This cast throws ClassCastException if the injected binding is any other
                        // LocationFlows implementation.
                        with(locationFlows as LocationFlowsImpl) {
                            // A non-numeric address id becomes null through toLongOrNull rather
                            // than throwing.
                            openAddressForm(
                                activity = this@MyAddressesComposeActivity,
                                userAddressState = UserAddressState.NONE,
                                origin = Origins.EDIT_ADDRESS_FORM,
                                address = intent.addressId.toLongOrNull()
                            )
                        }
                    }
                    is AddressAction.DeleteAddress -> {
                        // The dialog runs this callback once the user confirms the deletion
                        ConfirmDeleteAddressDialog { viewModel.deleteAddress(intent.address) }.apply {
                            // The dialog gets an empty argument bundle; its delete action comes
                            // only from the callback.
                            arguments = Bundle()
                        }.show(supportFragmentManager, "ConfirmDeleteAddressDialog")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A canceled or unrelated result leaves the current list as it is.
        if (requestCode == REQ_NEW_ADDRESS && resultCode == RESULT_OK) {
            viewModel.reloadAddresses()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * This must not collide with any other request code used by this activity.
         */
        private const val REQ_NEW_ADDRESS = 31
    }

}
