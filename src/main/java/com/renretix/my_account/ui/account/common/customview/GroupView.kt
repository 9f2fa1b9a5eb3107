package com.renretix.my_account.ui.account.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.my_account.databinding.ViewGroupBinding
import com.renretix.my_account.services.model.Group
import com.renretix.my_account.services.model.Item

/**
 * A group of the account screen (view_group): its title, hidden when the group has none, over
 * one [ItemView] an item, in the list's order; each click goes to the given listener.
 */
internal class GroupView(context: Context, private val attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setGroup(group: Group, clickListener: (Item) -> Unit) = with(binding) {
        if (group.title == null) {
            groupTitleTextView.visibility = View.GONE
        } else {
            groupTitleTextView.text = group.title
        }
        group.items.forEach { item ->
            groupContainer.addView(ItemView(context, attrs).apply { setItem(item, clickListener) })
        }
    }
}
