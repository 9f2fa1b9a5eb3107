/*
 * Resolves text keys to Android string resources named my_account_ plus the key, and returns null
 * when no such resource exists.
 */
package com.renretix.my_account.landing.infrastructure

import android.content.Context
import android.content.res.Resources

class AndroidTextProvider(private val context: Context) : TextProvider {
    override fun getText(resource: String): String? = try {
        context.resources.getString(
            context.resources.getIdentifier(
                "my_account_$resource",
                "string",
                context.packageName
            )
        )
    } catch (e: Resources.NotFoundException) {
        // getIdentifier yields 0 for an unknown name, and getString(0) throws, ending here.
        null
    }
}
