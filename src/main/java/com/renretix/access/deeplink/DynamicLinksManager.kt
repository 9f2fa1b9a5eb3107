/*
 * Decides whether a launch Intent carries a plain deep link or a Firebase dynamic link. Plain
 * links go straight to the callback. Dynamic links are resolved first, and when one contains the
 * migration marker the user is logged in with the hash it carries.
 */
package com.renretix.access.deeplink

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.renretix.models.models.Session
import com.renretix.utils.Preferences

class DynamicLinksManager(private val session: Session, private val migrationHelper: MigrationHelper) {

    private fun executeMigrationAction(uri: Uri) {
        uri.getQueryParameter(PARAM_HASH)?.let {
            forceLoginWithUserHash(it)
        }
    }

    private fun forceLoginWithUserHash(hash: String) {
        // MigrationHelper reports false the first time it sees a hash, so a given hash is applied
        // once and later links carrying it are ignored.
        if (!migrationHelper.hasAlreadyBeenMigrated(hash)) {
            session.userHash = hash
            Preferences.userHash = hash
        }
    }

    private fun handleDynamicLink(dynamicLink: PendingDynamicLinkData?) {
        dynamicLink?.link?.let {
            if ("$it".contains(ACTION_KEY_MIGRATION)) {
                executeMigrationAction(it)
            }
        }
    }

    /**
     * With a null intent the callback is never invoked.
     */
    fun checkDynamicLink(intent: Intent?, result: (String?) -> Unit) {
        intent?.apply {
            val data: String = this.data?.toString() ?: ""

            // Plain deep links are passed through; dynamic links are resolved via Firebase
            if (this.data != null && !data.contains("dynamiclinks.example")) {
                result.invoke(data)
            } else {
                FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(intent)
                        .addOnSuccessListener {
                            handleDynamicLink(it)
                            this.data = null
                            result.invoke(null)
                        }.addOnFailureListener {
                            // On failure the callback gets the raw string, which is empty when the
                            // intent had no data URI.
                            result.invoke(data)
                        }
            }
        }
    }

    companion object {
        const val ACTION_KEY_MIGRATION = "migration"
        const val PARAM_HASH = "hash"
    }
}
