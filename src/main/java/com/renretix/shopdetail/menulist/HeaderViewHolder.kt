/*
 * A RecyclerView holder that wraps a header row view and binds nothing itself.
 */
package com.renretix.shopdetail.menulist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)
