/*
 * Keeps the address-list screen's collaborators (list, select and delete use cases, tracking and a
 * dispatcher provider) and its Compose state holders. Each holder starts empty: null, or false for
 * the error banner.
 */
package com.renretix.location_flows.user_addresses.delivery.viewmodels

import addresstracking.Tracking
import addressusecases.DeleteUserAddressUseCase
import addressusecases.GetListUserAddressesUseCase
import addressusecases.SetSelectedAddressToContextUseCase
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.location_core.services.tracking.location_submission.LocationSubmissionStartedTracker
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.useraccount.common.interfaces.DispatcherProvider

class MyAddressesComposeViewModel(
    private val getListUserAddresses: GetListUserAddressesUseCase,
    private val setSelectedAddressToContext: SetSelectedAddressToContextUseCase,
    private val deleteUserAddressById: DeleteUserAddressUseCase,
    private val tracking: Tracking,
    trackLocationSubmissionStarted: TrackLocationSubmissionStarted,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * The constructor argument is assigned with no cast, so TrackLocationSubmissionStarted must be
     * a subtype of LocationSubmissionStartedTracker.
     */
    private val trackLocationSubmissionStarted: LocationSubmissionStartedTracker = trackLocationSubmissionStarted

    /**
     * Lazy, so each state object is created only when first read. Until then, and until a value is
     * set, it reads null.
     */
    private val mUIState by lazy { mutableStateOf<Any?>(null) }
    private val mActionState by lazy { mutableStateOf<Any?>(null) }
    private val mBottomSheetState by lazy { mutableStateOf<Any?>(null) }
    private val mUserAddressActionState by lazy { mutableStateOf<Any?>(null) }
    private val mContentBottomSheet by lazy { mutableStateOf<Any?>(null) }
    /**
     * The banner starts hidden.
     */
    private val mShowBannerError by lazy { mutableStateOf(false) }
}
