/*
 * Holds the banner image, its surrounding layout and a shimmer view. All three are looked up once
 * when the holder is created, and it sets no content itself.
 */
package com.renretix.listadapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R

class LauncherBannerItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivLauncherBanner = view.findViewById<ImageView>(R.id.ivLauncherBanner)
    val relativeImage = view.findViewById<RelativeLayout>(R.id.relativeImage)
    val shimmer = view.findViewById<View>(R.id.shimmer)
}
