/*
 * Builds the logout section of the account screen from localized texts. Each item is created only
 * if its texts resolve, so the group can hold two, one or no items, always in the
 * all-devices-then-logout order. The resulting view gets a no-op click listener, so taps are not
 * handled through this group's callback.
 */
package com.renretix.my_account.landing.presentation

import android.content.Context
import com.renretix.my_account.landing.domain.model.Group
import com.renretix.my_account.landing.domain.model.Icon
import com.renretix.my_account.landing.domain.model.Item
import com.renretix.my_account.landing.domain.model.Tracking
import com.renretix.my_account.landing.infrastructure.TextProvider
import com.renretix.my_account.landing.presentation.view.MyAccountGroupItem

class LogoutGroupProvider(private val textProvider: TextProvider) {
    /**
     * Both title and subtitle must resolve. If either is missing, the whole item is dropped
     * instead of being shown half-filled.
     */
    private fun createLogoutAllDevicesItem() = textProvider.getText(
        PRESENTATION_KEY_LOGOUT_FROM_ALL_DEVICES
    )?.let { title ->
        textProvider.getText(
            PRESENTATION_KEY_LOGOUT_FROM_ALL_DEVICES_SUBTITLE
        )?.let { subtitle ->
            Item(
                title = title,
                description = subtitle,
                icon = Icon(name = "log_out"),
                link = null,
                actionType = 0,
                tracking = Tracking(clickEventLabel = "logout_all_devices_clicked")
            )
        }
    }

    /**
     * This item needs only a title. Its action type is 1, against 0 for the all-devices item,
     * which sets the two apart besides their text.
     */
    private fun createLogoutItem() = textProvider.getText(
        PRESENTATION_KEY_LOGOUT
    )?.let { title ->
        Item(
            title = title,
            description = null,
            icon = Icon(name = "log_out"),
            link = null,
            actionType = 1,
            tracking = Tracking(clickEventLabel = "logout_clicked")
        )
    }

    fun createLogoutGroup(context: Context): MyAccountGroupItem {
        // listOfNotNull drops items whose texts were missing. For example, with no subtitle text
        // the list holds only the plain logout item.
        val items = listOfNotNull(createLogoutAllDevicesItem(), createLogoutItem())
        val group = Group(title = null, margin = 100, items = items)
        // The view is created with no attribute set, and the group is applied right away.
        return MyAccountGroupItem(context, null).apply {
            // No-op click listener
            setGroup(group) { }
        }
    }

    companion object {
        private const val PRESENTATION_KEY_LOGOUT_FROM_ALL_DEVICES = "logout_from_other_devices_title"
        private const val PRESENTATION_KEY_LOGOUT_FROM_ALL_DEVICES_SUBTITLE = "logout_from_other_devices_subtitle"
        private const val PRESENTATION_KEY_LOGOUT = "logout_title"
    }
}
