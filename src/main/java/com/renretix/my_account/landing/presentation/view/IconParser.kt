/*
 * Maps an icon name string to a drawable. It matches the name, ignoring case, against a fixed enum
 * of icon types, each tied to a drawable resource.
 */
package com.renretix.my_account.landing.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.renretix.my_account.R
import java.util.Locale

class IconParser {

    /**
     * Uppercases with the English locale so matching does not depend on the device locale; for
     * example "log_out" matches LOG_OUT, while an unknown name yields null.
     */
    private fun getIconType(icon: String): IconType? {
        return IconType.values().firstOrNull {
            it.name == icon.uppercase(Locale.ENGLISH)
        }
    }

    fun parse(context: Context, icon: String?): Drawable? {
        if (icon == null) {
            return null
        }

        val iconType = getIconType(icon)

        // Returns null both for a null name and for a name with no matching icon type.
        return iconType?.let {
            AppCompatResources.getDrawable(context, iconType.resource)
        }
    }

    enum class IconType(val resource: Int) {
        USER(R.drawable.ic_my_account_user),
        LOCATION(R.drawable.ic_my_account_location),
        BELL(R.drawable.ic_my_account_notification),
        SUBSCRIPTION(R.drawable.ic_my_account_subscription),
        INFO(R.drawable.ic_my_account_info),
        LOCK(R.drawable.ic_my_account_lock),
        LOG_OUT(R.drawable.ic_my_account_logout)
    }
}
