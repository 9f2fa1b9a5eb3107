/*
 * Runs the address validation map inside an activity. It reads three string extras written by
 * createIntent and passes the origin to LocationFlows.openValidationMap, which shows its fragments
 * in the container and reports the validated location back. Two ConfirmationMapViewModel flows are
 * collected: one starts a fine-location permission request, whose outcome goes to SearchViewModel,
 * and the other closes the activity with RESULT_OK. For EDIT_ADDRESS_FORM, a location is returned
 * to the caller under SEARCH_RESULT. Other origins hand it to LocationFlows.continueWithLocation.
 */
package com.renretix.location_flows.validation_map.delivery.views.activities

import actions.AddressFormAction

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import databinding.LocationFlowActivityValidationMapNavBarBinding

import com.renretix.baseui.views.BaseActivity
import com.renretix.location_flows.address_form.delivery.views.activities.getSearchResultCompat
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.permissions.extension.PermissionFlowCallback
import com.renretix.permissions.extension.PermissionRequest
import com.renretix.permissions.extension.PermissionState
import com.renretix.permissions.extension.registerPermissionFlow
import com.renretix.permissions.extension.requestPermissionFlow

import dagger.hilt.android.AndroidEntryPoint

import com.renretix.baseui.extensions.replaceFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import mappers.toOriginType

@AndroidEntryPoint
class ValidationMapNavBarActivity : Hilt_ValidationMapNavBarActivity() {

    private lateinit var binding: LocationFlowActivityValidationMapNavBarBinding

    private val confirmationMapViewModel: ConfirmationMapViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * These three fields keep their defaults when the matching extra is missing or null.
     * onSearchAddressValidated and onActivityResult read origins to choose between returning a
     * result and continuing the flow.
     */
    private var userAddressState: UserAddressState = UserAddressState.NONE
    private var mapTrackingOrigin: MapTrackingOrigin = MapTrackingOrigin.ACCOUNT
    private var origins: Origins = Origins.ADDRESS_FORM

    /**
     * Both callbacks ignore their arguments and make the same view model call, so SearchViewModel
     * reacts the same way whichever one the permission flow invokes.
     */
    private val permissionFlowCallback = object : PermissionFlowCallback {

        override fun onRequestCompleted(request: PermissionRequest, map: HashMap<*, *>) {
            searchViewModel.onLocationPermissionResult()
        }

        override fun onResult(result: Map<String, PermissionState>) {
            searchViewModel.onLocationPermissionResult()
        }
    }

    @set:Inject
    lateinit var locationFlows: LocationFlows

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback is registered before super.onCreate and before any collection starts, so it
        // is in place before the view model can ask for a permission.
        registerPermissionFlow(this, permissionFlowCallback)
        BaseActivity.configure(true)
        super.onCreate(savedInstanceState)
        this.binding = LocationFlowActivityValidationMapNavBarBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // repeatOnLifecycle with CREATED keeps collecting while the activity is stopped as well.
        // collectLatest cancels the handling of an earlier action when a new one arrives. Only
        // RequestLocationPermission is acted on, and every other action is dropped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                confirmationMapViewModel.actions.collectLatest {
                    when (it) {
                        is AddressFormAction.RequestLocationPermission -> requestLocationPermission()
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Any emission ends the activity with RESULT_OK and no data intent.
                confirmationMapViewModel.finishEvents.collectLatest {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // valueOf throws IllegalArgumentException for a string that is not a constant name.
        // createIntent stores name, so values built there match.
        if (intent.hasExtra(ARG_USER_ADDRESS_STATE)) {
            intent.getStringExtra(ARG_USER_ADDRESS_STATE)?.let { passedUserAddressState ->
                userAddressState = UserAddressState.valueOf(passedUserAddressState)
            }
        }

        if (intent.hasExtra(ARG_MAPPING_ORIGIN)) {
            intent.getStringExtra(ARG_MAPPING_ORIGIN)?.let { passedMappingOrigin ->
                mapTrackingOrigin = MapTrackingOrigin.valueOf(passedMappingOrigin)
            }
        }

        // The origin is stored as origins.value rather than name and is converted back with
        // toOriginType. Unlike the two extras above, a null string is still passed to the
        // converter.
        if (intent.hasExtra(ARG_ORIGIN)) {
            origins = intent.getStringExtra(ARG_ORIGIN).let { originStr ->
                originStr.toOriginType()
            }
        }

        // This runs after the extras are read because origins is passed to the map and is also
        // read later by the validation callback.
        locationFlows.openValidationMap(
            origins,
            ::onSearchAddressValidated,
            { fragment -> showFragment(fragment) },
        )
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.replaceFragment(fragment, binding.fragmentContainer.id)
    }

    private fun requestLocationPermission() {
        requestPermissionFlow(
            this,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            permissionFlowCallback
        )
    }

    /**
     * For EDIT_ADDRESS_FORM, even a null location is returned with RESULT_OK. For every other
     * origin, a null location does nothing and the activity stays open.
     */
    private fun onSearchAddressValidated(location: SearchLocation?) {
        when (origins) {
            Origins.EDIT_ADDRESS_FORM -> {
                val intent = Intent()
                intent.putExtra(SEARCH_RESULT, location)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            else -> {
                if (location != null) {
                    locationFlows.continueWithLocation(
                        context = this@ValidationMapNavBarActivity,
                        userAddressState = userAddressState,
                        mapTrackingOrigin = mapTrackingOrigin,
                        searchLocation = location,
                        origin = origins,
                    )
                }
            }
        }
    }

    /**
     * A cancelled result is ignored, so the activity stays open. Only request codes 301 and 304
     * are handled, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_CANCELED -> {}

            requestCode == 301 ||
                requestCode == 304

            -> {
                when (origins) {
                    Origins.EDIT_ADDRESS_FORM -> {
                        var result: SearchLocation? = null

                        // If data or its extras are null, result stays null and RESULT_OK is still
                        // sent with a null SEARCH_RESULT.
                        data?.extras?.apply {
                            result = when {
                                // API 33 and above go through getSearchResultCompat. Older
                                // versions use getParcelable with a safe cast, which yields null
                                // when the stored value is not a SearchLocation.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSearchResultCompat<Parcelable>(this) as SearchLocation?
                                else -> this.getParcelable<Parcelable>(SEARCH_RESULT) as? SearchLocation
                            }
                        }

                        val intent = Intent()
                        intent.putExtra(SEARCH_RESULT, result)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    else -> {
                        // For other origins, the child's result code is passed on unchanged with
                        // no data, and the activity closes.
                        setResult(resultCode)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Each visible fragment is checked in order. If its child back stack has entries, one entry is
     * popped and the method returns. Otherwise the activity's own back stack is popped and the
     * loop goes on.
     */
    override fun onBackPressed() {
        // let the fragment a chance to handle onBackPressed
        supportFragmentManager.fragments
            .forEach { fragment ->
                if (fragment.isVisible) {
                    val childFm = fragment.childFragmentManager
                    if (childFm.backStackEntryCount > 0) {
                        childFm.popBackStack()
                        // Returning here skips handleBackPressed and super.onBackPressed, so the
                        // activity stays open.
                        return
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                }
            }
        // This is reached only when no visible fragment had child entries to pop. The view model
        // is notified before the default back handling runs.
        searchViewModel.handleBackPressed(origins)
        super.onBackPressed()
    }

    companion object {
        private const val ARG_ORIGIN = "ORIGIN"
        private const val ARG_MAPPING_ORIGIN = "MAPPING_ORIGIN"
        private const val ARG_USER_ADDRESS_STATE = "USER_ADDRESS_STATE"
        const val SEARCH_RESULT = "search_result"

        /**
         * Builds the intent that onCreate reads. The tracking origin and address state are stored
         * by enum name, and the origin by its value.
         */
        fun createIntent(
            activity: Activity,
            userAddressState: UserAddressState,
            mapTrackingOrigin: MapTrackingOrigin,
            origins: Origins,
        ): Intent {
            val intent = Intent(activity, ValidationMapNavBarActivity::class.java)
            intent.putExtra(ARG_MAPPING_ORIGIN, mapTrackingOrigin.name)
            intent.putExtra(ARG_USER_ADDRESS_STATE, userAddressState.name)
            intent.putExtra(ARG_ORIGIN, origins.value)
            return intent
        }
    }
}
