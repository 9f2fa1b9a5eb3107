package com.renretix.my_account.ui.account.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.my_account.databinding.ViewItemBinding
import com.renretix.my_account.services.model.Item
import com.renretix.my_account.ui.account.myaccount.util.IconParser

/**
 * One row of an account group (view_item): its title, an optional subtitle, the icon its name
 * gives (hidden when none fits) and an arrow when the item links somewhere.
 */
internal class ItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val iconParser = IconParser()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: Item, clickListener: (Item) -> Unit) = with(binding) {
        titleTextView.text = item.title
        subtitleTextView.text = item.subtitle
        subtitleTextView.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        val icon = iconParser.parse(context, item.icon)
        if (icon == null) {
            iconImageView.visibility = View.GONE
        } else {
            iconImageView.setImageDrawable(icon)
        }
        rightArrowImageView.visibility = if (item.link != null) View.VISIBLE else View.GONE
        container.setOnClickListener { clickListener(item) }
    }
}
