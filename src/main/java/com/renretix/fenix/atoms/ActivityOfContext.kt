package com.renretix.fenix.atoms

import android.app.Activity
import android.content.Context

/** The activity hosting [context]: the call form of [Context.findActivity]. */
fun findActivity(context: Context): Activity = context.findActivity()
