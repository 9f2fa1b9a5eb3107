/*
 * Defines the closed set of states the my-account flow can emit: a progress marker, loaded user
 * information with its groups, results of name, photo and session actions, an error message, and
 * navigation targets, some of which carry the data the next destination needs.
 */
package com.renretix.my_account.ui.account.myaccount.model

import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.my_account.services.model.Group
import com.renretix.my_account.services.model.Name
import com.renretix.my_account.services.model.Photo
import com.renretix.my_account.services.model.UserInformation

/**
 * Being sealed, every subclass lives in this file, so a `when` expression over a MyAccountState
 * can be checked for exhaustiveness, and adding a variant forces each such expression to handle
 * it.
 */
internal sealed class MyAccountState {
    object ShowProgress : MyAccountState()
    class Initialized(val userInformation: UserInformation, val listGroup: List<Group>) : MyAccountState()
    class UpdatedName(val name: Name) : MyAccountState()
    class CropPhoto(val photo: Photo) : MyAccountState()
    class UpdatedPhoto(val url: String) : MyAccountState()
    object LogoutLocally : MyAccountState()
    class ClosedSession(val isPushed: Boolean) : MyAccountState()
    object ClosedAllSessions : MyAccountState()
    class ShowError(val message: String) : MyAccountState()
    class FinishFlow(val isPushed: Boolean) : MyAccountState()
    object NavigateToEditPhoto : MyAccountState()
    object NavigateToEditName : MyAccountState()
    class NavigateToDeeplink(val link: String) : MyAccountState()
    class NavigateToPersonalInfo(val userInformation: UserInformation, val hasPassword: Boolean) : MyAccountState()
    object NavigateToNotifications : MyAccountState()
    class NavigateToSubscriptions(
        val listProgramSubscription: List<ProgramSubscriptionResult>,
    ) : MyAccountState()
    object NavigateToLogoutAllDevices : MyAccountState()
    object NavigateToLogout: MyAccountState()
}
