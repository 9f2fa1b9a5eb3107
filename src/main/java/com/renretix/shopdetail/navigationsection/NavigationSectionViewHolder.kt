/*
 * Shows one navigation tab as a checkable button and passes clicks to a callback set through
 * setOnClickSection.
 */
package com.renretix.shopdetail.navigationsection

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.baseui.views.PeyaButton

class NavigationSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var onClickSection: ((NavigationSection) -> Unit)? = null

    fun bind(navigationSection: NavigationSection) {
        // When the title is null the button is left untouched, so a recycled holder keeps its
        // previous text, checked state and listener.
        navigationSection.title?.let { title ->
            itemView.findViewById<PeyaButton>(R.id.tabButton).apply {
                text = title
                isChecked = navigationSection.selected
                // The callback is read at click time, so setting it after bind still works.
                setOnClickListener { onClickSection?.invoke(navigationSection) }
            }
        }
    }

    fun setOnClickSection(onClickSection: ((NavigationSection) -> Unit)?) {
        this.onClickSection = onClickSection
    }
}
