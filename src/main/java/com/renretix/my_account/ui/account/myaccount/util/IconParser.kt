/*
 * Maps an icon name to a drawable: the name is upper-cased, matched against the IconType constant
 * names, and the matching constant's resource id is loaded through AppCompatResources. A null or
 * unmatched name gives null rather than throwing.
 */
package com.renretix.my_account.ui.account.myaccount.util

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.renretix.my_account.R

import java.util.Locale

internal class IconParser {

    private fun getIconType(icon: String): IconType? {
        // Locale.ROOT keeps upper-casing independent of the device locale, so "personal_info_icon"
        // becomes PERSONAL_INFO_ICON on every device.
        val iconValue = icon.uppercase(Locale.ROOT)
        IconType.values().forEach { iconType ->
            if (iconType.name == iconValue) {
                return iconType
            }
        }
        return null
    }

    fun parse(context: Context, icon: String?): Drawable? {
        return if (icon == null) {
            null
        } else {
            getIconType(icon)?.let { iconType ->
                AppCompatResources.getDrawable(context, iconType.resource)
            }
        }
    }

    enum class IconType(val resource: Int) {
        PERSONAL_INFO_ICON(R.drawable.ic_my_account_user),
        LOCATIONS_ICON(R.drawable.ic_my_account_location),
        NOTIFICATIONS_ICON(R.drawable.ic_my_account_notification),
        BENEFITS_ICON(R.drawable.ic_my_account_subscription),
        TERMS_ICON(R.drawable.ic_my_account_info),
        PRIVACY_ICON(R.drawable.ic_my_account_lock),
        LOGOUT_ICON(R.drawable.ic_my_account_logout)
    }
}
