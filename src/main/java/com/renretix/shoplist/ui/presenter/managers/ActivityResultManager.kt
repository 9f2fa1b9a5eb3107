/*
 * Routes the result of a child screen, chosen by its request code, to up to three optional
 * listeners: the launcher activity, the legacy home fragment and the newer home screen.
 * manageActivityResult first asks the launcher to load its menu and then runs one branch for the
 * request code. Many branches share update, which refreshes the legacy home only when the screen
 * was cancelled during a deep link. After the branch, any food category id in the wrapper goes to
 * the legacy home, unless the fallback branch returned early because of two flags read from the
 * shared CurrentState.
 */
package com.renretix.shoplist.ui.presenter.managers

import android.app.Activity
import com.renretix.baseui.utils.ActivityActions
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.home_bdui.view.fragments.HomeResultListener
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.models.utils.StringUtils
import com.renretix.shoplist.wrappers.ShopListInstanceWrapper

public class ActivityResultManager {
    /**
     * Fetched from the Koin component when the manager is built; it is read only by the fallback
     * branch.
     */
    private val currentState: CurrentState = PeyaKoinJavaComponent.get(CurrentState::class.java)

    /**
     * Callbacks the launcher activity implements; callers may pass null, and every call goes
     * through a safe call, so a missing listener just skips that step.
     */
    public interface LauncherActivityResultListener {
        public fun userAuthenticated(action: () -> Unit)
        public fun userLogout()
        public fun loadMenu()
        public fun recreateView()
    }

    public interface LegacyHomeFragmentResultListener {
        public fun reload(resetDeeplink: Boolean)
        public fun reset()
        public fun processFoodCategorySelected(id: Long)
        public fun trackSwimlane(trackingSwimlane: TrackingSwimlane?)
        public fun update(deeplink: Boolean)
        public fun resultGotoMyStamps()
    }

    public fun manageActivityResult(
        wrapper: ShopListInstanceWrapper,
        legacyHomeListener: LegacyHomeFragmentResultListener?,
        homeListener: HomeResultListener?,
        launcherActivityListener: LauncherActivityResultListener?,
    ) {
        // Runs for every request code before any branch, so a cancelled "Logout" from my account
        // loads the menu twice: here and again after userLogout.
        launcherActivityListener?.loadMenu()

        when (wrapper.requestCode) {
            ActivityActions.GO_TO_RESTO_DETAIL -> {
                update(
                    wrapper = wrapper,
                    legacyHomeFragmentResultListener = legacyHomeListener,
                )
            }

            ActivityActions.GO_TO_AUTHENTICATION -> {
                // The reload of both homes is passed as a lambda, so whether and when it runs is
                // left to the launcher's userAuthenticated.
                launcherActivityListener?.userAuthenticated {
                    homeListener?.reload(
                        requester = "authentication",
                    )
                    legacyHomeListener?.reset()
                    legacyHomeListener?.reload(false)
                }
            }

            ActivityActions.GO_TO_MY_ACCOUNT -> {
                // A cancelled result with "MyAddresses" passes hasAnyAction but matches no case
                // below, so nothing happens; RESULT_OK or a cancel with no known action recreates
                // the view.
                if (wrapper.resultCode == Activity.RESULT_CANCELED && hasAnyAction(wrapper)) {
                    when (wrapper.accountAction) {
                        "Logout" -> {
                            launcherActivityListener?.userLogout()
                            launcherActivityListener?.loadMenu()
                        }

                        "MyOrders" -> {
                            launcherActivityListener?.recreateView()
                        }

                        else -> {}
                    }
                } else {
                    launcherActivityListener?.recreateView()
                }
            }

            ActivityActions.GO_TO_CHANNEL -> {
                update(
                    wrapper = wrapper,
                    legacyHomeFragmentResultListener = legacyHomeListener,
                )
            }

            ActivityActions.GO_TO_REPEAT_ORDER_DETAIL -> {
                update(
                    wrapper = wrapper,
                    legacyHomeFragmentResultListener = legacyHomeListener,
                )
            }

            ActivityActions.GO_TO_SWIMLANE -> {
                // A cancelled swimlane with tracking data only reports the swimlane; otherwise
                // update runs, which acts only on a cancelled deep link, e.g. RESULT_CANCELED,
                // null tracking and isDeepLink true calls update(true).
                if (wrapper.resultCode == Activity.RESULT_CANCELED && wrapper.trackingSwimlane != null) {
                    legacyHomeListener?.trackSwimlane(trackingSwimlane = wrapper.trackingSwimlane)
                } else {
                    update(
                        wrapper = wrapper,
                        legacyHomeFragmentResultListener = legacyHomeListener,
                    )
                }
            }

            ActivityActions.GO_TO_VERTICAL -> {
                update(
                    wrapper = wrapper,
                    legacyHomeFragmentResultListener = legacyHomeListener,
                )
            }

            ActivityActions.GO_TO_MY_STAMPS -> {
                legacyHomeListener?.resultGotoMyStamps()
            }

            ActivityActions.GO_TO_DEEPLINK -> {
                if (Activity.RESULT_OK == wrapper.resultCode) {
                    legacyHomeListener?.reload(false)
                }
            }

            ActivityActions.GO_TO_JOKER,
            ActivityActions.GO_TO_MY_ORDERS,
            -> {
                update(
                    wrapper = wrapper,
                    legacyHomeFragmentResultListener = legacyHomeListener,
                )
            }

            ActivityActions.GO_TO_MY_FAVORITES -> {
                legacyHomeListener?.update(false)
            }
            else -> {
                // Leaves without processing the food category either
                if (currentState.fwfLastAddressSearch && !currentState.fwfSearchedByLastAddressUsed) {
                    return
                }
                // Any non-empty action other than "Logout" recreates the view; the deep link flag
                // is checked only when there is no action at all.
                if (!StringUtils.isNullOrEmptyString(wrapper.accountAction)) {
                    if (wrapper.accountAction == "Logout") {
                        launcherActivityListener?.userLogout()
                    } else {
                        launcherActivityListener?.recreateView()
                    }
                } else {
                    if (wrapper.isDeepLink) {
                        legacyHomeListener?.update(true)
                    }
                }
            }
        }

        // Runs after every branch except the early return, whatever the result code was.
        wrapper.foodCategoryId?.let {
            legacyHomeListener?.processFoodCategorySelected(
                id = it.toLong(),
            )
        }
    }

    /**
     * Only these three exact values count as an action; null or any other string gives false.
     */
    private fun hasAnyAction(wrapper: ShopListInstanceWrapper): Boolean {
        val accountAction = wrapper.accountAction
        return accountAction != null &&
            (accountAction == "Logout" || accountAction == "MyOrders" || accountAction == "MyAddresses")
    }

    private fun update(wrapper: ShopListInstanceWrapper, legacyHomeFragmentResultListener: LegacyHomeFragmentResultListener?) {
        // Both conditions are required: RESULT_OK, or a cancel outside a deep link, leaves the
        // legacy home untouched.
        if (wrapper.resultCode == Activity.RESULT_CANCELED && wrapper.isDeepLink) {
            legacyHomeFragmentResultListener?.update(true)
        }
    }
}
