/*
 * Holds a shop list banner row and looks up its image and container views once, when the holder is
 * created, so binding code can reuse them.
 */
package com.renretix.listadapters.viewholders

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renretix.R

class ShopListBannerItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ivLauncherBanner: ImageView = view.findViewById(R.id.iv_launcher_banner)

    val relativeImage: ConstraintLayout = view.findViewById(R.id.relativeImage)
}
