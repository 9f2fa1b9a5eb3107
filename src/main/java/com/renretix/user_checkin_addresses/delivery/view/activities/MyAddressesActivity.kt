/*
 * Shows the saved-address list screen in Compose and turns the view model's events into
 * navigation, messages and the activity result. onCreate first checks app initialization. While
 * the app is still initializing, it hands off to the splash screen and returns before any UI is
 * set. Otherwise three coroutines collect action states, bottom-sheet actions and finish events. A
 * finish event is fed back into the view model as OnAddressSelectionComplete, which the first
 * collector then handles by closing the screen with RESULT_OK.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities

import addressnavigation.Navigator
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.user_checkin_addresses.R
import com.renretix.user_checkin_addresses.delivery.viewmodels.MyAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.renretix.servicecore.internal.extensions.toJson
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyAddressesActivity : Hilt_MyAddressesActivity() {
    @Inject
    lateinit var navigation: Navigator

    private val viewModel: MyAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, restart from the splash screen
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            // super.onCreate is still called on the early-return path, since an Activity must call
            // through to super before returning from onCreate.
            super.onCreate(savedInstanceState)
            // The redirect flag lets only the first instance created during initialization launch
            // the splash; later instances just return while the flag stays set.
            if (!AppInitializer.isRedirectingToSplash()) {
                AppInitializer.setRedirectingToSplash(true)
                val splashIntent = Intent(this, SplashActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK starts the splash in a fresh task and
                    // clears the activities already in it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(splashIntent)
                finishAndRemoveTask()
            }
            return
        }

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            FenixTheme {
                MyAddressesContent(viewModel, onNewAddress = ::handleOnNewAddress)
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer action arrives. This
            // launch, like the next one, keeps running until the activity is destroyed.
            viewModel.actionStates.collectLatest { action ->
                when (action) {
                    is MyAddressViewModel.ActionState.OnLoading -> showLoading()
                    is MyAddressViewModel.ActionState.OnAddressSelectionComplete -> {
                        hideLoading()
                        val message =
                            getString(R.string.userCheckIn_addresses_list_success_add_listoAgregasteTuDirec)
                        viewModel.showMessage(message)
                        // The result is set before finish so that the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }

                    is MyAddressViewModel.ActionState.OnAddressDeleted -> {
                        // The deleted id is removed from the view model's list here, after the
                        // delete action is reported.
                        viewModel.removeAddress(action.id)
                        val message =
                            getString(R.string.userCheckIn_addresses_list_success_delete_listoEliminasteTuD)
                        viewModel.showMessage(message)
                    }

                    is MyAddressViewModel.ActionState.OnError -> {
                        val message =
                            getString(R.string.userCheckIn_addresses_list_error_delete_noPudimosEliminarTuD)
                        viewModel.showError(message)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.bottomSheetActions.collectLatest { action ->
                when (action) {
                    is MyAddressViewModel.BottomSheetAction.OnSetHomeAddress -> {
                        viewModel.setHomeAddress(action.id, action.address)
                    }
                    is MyAddressViewModel.BottomSheetAction.OnItemEditAction -> {
                        // The selected address is passed to the edit screen serialized as JSON.
                        navigation.navigateToEditAddress(
                            this@MyAddressesActivity,
                            action.address.toJson()
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // With CREATED, collection starts once the activity is created and is cancelled when
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.finishEvents.collectLatest {
                    // Each finish event is turned into OnAddressSelectionComplete, which the first
                    // collector above then handles.
                    viewModel.setState(MyAddressViewModel.ActionState.OnAddressSelectionComplete)
                }
            }
        }
    }

    private fun handleOnNewAddress() {
        navigation.navigateToNewAddress(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the list after returning successfully from the new-address flow
        if (requestCode == 31 && resultCode == RESULT_OK) {
            viewModel.refreshAddresses()
        }
        // Every result, handled or not, is also passed on to super.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
