/*
 * Shows a dialog listing the activities that the PackageManager reports for a plain-text
 * ACTION_SEND intent, then sends the text to the one picked. The intent is built and queried
 * first; the matches fill a ShareItemListAdapter inside an AlertDialog, and the click handler adds
 * the target class and extras to that same intent before starting it.
 */
package com.renretix.baseui.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.appcompat.app.AlertDialog
import com.renretix.baseui.components.adapters.ShareItemListAdapter

object Share {
    private const val INTENT_TEXT_PLAIN = "text/plain"

    @JvmStatic
    @JvmOverloads
    fun text(context: Context, title: String? = "", text: String, onShare: () -> Unit = {}) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = INTENT_TEXT_PLAIN
        }
        val resInfo: MutableList<ResolveInfo> = context.packageManager.queryIntentActivities(sendIntent, 0)
        val listAdapter = ShareItemListAdapter(context, resInfo.toTypedArray<Any>())
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context).apply {
            setAdapter(listAdapter) { _, pos ->
                onShare()
                val currentInfo = listAdapter.getItem(pos) as ResolveInfo
                val activityInfo = currentInfo.activityInfo
                // Naming the picked activity's class makes the intent explicit, so it goes
                // straight to that app without asking the system again.
                sendIntent.setClassName(activityInfo.packageName, activityInfo.name)
                // The default title is empty, so EXTRA_TITLE is added only when the caller passes
                // a non-blank one.
                if (!title.isNullOrBlank()) sendIntent.putExtra(Intent.EXTRA_TITLE, title)
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(sendIntent)
            }
        }
        dialogBuilder.create().show()
    }
}
