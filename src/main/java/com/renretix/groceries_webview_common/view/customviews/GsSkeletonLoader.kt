package com.renretix.groceries_webview_common.view.customviews

import android.content.Context
import android.graphics.Color
import android.view.View
import skeleton.SkeletonType

/** The loading skeleton of a groceries screen of [type]: a plain light placeholder over the area that loads. */
fun getGsSkeletonLoader(type: SkeletonType, context: Context): View = View(context).apply {
    setBackgroundColor(SKELETON_COLOR)
    contentDescription = type.name
}

private val SKELETON_COLOR = Color.rgb(0xEE, 0xEE, 0xEE)
