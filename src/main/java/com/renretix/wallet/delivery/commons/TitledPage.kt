package com.renretix.wallet.delivery.commons

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** Shows [title] and, under it, [views] one below the other on a page that scrolls: the wallet screens' layout. */
internal fun Activity.setTitledPage(title: CharSequence, vararg views: View) {
    setContentView(ScrollView(this).apply {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            views.forEach(::addView)
        })
    })
}
