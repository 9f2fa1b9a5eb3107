package com.renretix.detail.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.renretix.detail.R

/**
 * View binding for layout_tab: the shop headers' section tabs, a TabLayout that is the layout's
 * root and that the header attaches where it needs it.
 */
class LayoutTabBinding private constructor(
    private val rootView: TabLayout,
    val tabLayoutContainer: TabLayout
) : ViewBinding {

    override fun getRoot(): TabLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutTabBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutTabBinding {
            val root = inflater.inflate(R.layout.layout_tab, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): LayoutTabBinding {
            val root = rootView as TabLayout
            return LayoutTabBinding(root, root)
        }
    }
}
