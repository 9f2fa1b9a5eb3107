package com.renretix.share

import android.app.Activity

/** Executes the action. */
public fun SharingAction.execute(source: Activity, completion: () -> Unit = {}): Unit =
    SharingIntentCreator.create(this, content) { executeWithIntent(it, source, completion) }
