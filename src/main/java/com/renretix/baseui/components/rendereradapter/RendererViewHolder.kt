/*
 * ViewHolder that exposes its root view as containerView, as LayoutContainer requires.
 */
package com.renretix.baseui.components.rendereradapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class RendererViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer
