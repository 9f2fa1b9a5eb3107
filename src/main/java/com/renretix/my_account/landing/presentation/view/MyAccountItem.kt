/*
 * Renders one account entry row from an Item. setItem stores the item and fills the title,
 * optional subtitle, icon and navigation arrow, while setClickListener reports that stored item on
 * taps. setItem must run before any tap, because the click handler reads the lateinit item.
 */
package com.renretix.my_account.landing.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renretix.my_account.R
import com.renretix.my_account.landing.domain.model.Icon
import com.renretix.my_account.landing.domain.model.Item
import com.renretix.my_account.landing.domain.model.Link

class MyAccountItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val iconParser = IconParser()

    /**
     * Read when the row is clicked; accessing it before setItem throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: Item

    private fun setTitle(title: String?) {
        findViewById<TextView>(R.id.myAccountItemTitle).text = title
    }

    /**
     * Only a non-null subtitle makes the subtitle view visible; a null leaves the layout's default
     * visibility untouched.
     */
    private fun setSubtitle(subtitle: String?) {
        if (subtitle != null) {
            findViewById<TextView>(R.id.myAccountItemSubtitle).apply {
                text = subtitle
                visibility = View.VISIBLE
            }
        }

    }

    private fun hideIcon() {
        findViewById<ImageView>(R.id.myAccountItemIcon).visibility = View.GONE
    }

    private fun setDrawableIcon(iconDrawable: Drawable) {
        findViewById<ImageView>(R.id.myAccountItemIcon).setImageDrawable(iconDrawable)
    }

    private fun setIcon(icon: Icon?) {
        // A null icon, or one whose name matches no IconParser type, produces no drawable and
        // hides the icon view.
        val iconDrawable = iconParser.parse(context, icon?.name)
        if (iconDrawable == null) {
            hideIcon()
        } else {
            setDrawableIcon(iconDrawable)
        }

    }

    private fun setNavigationIcon(link: Link?) {
        // The arrow is shown only when the item has a link; otherwise the layout's default
        // visibility stays.
        if (link != null) {
            findViewById<ImageView>(R.id.myAccountItemArrow).visibility = View.VISIBLE
        }
    }

    init {
        inflate(context, R.layout.my_account_item_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        clipChildren = false

    }

    fun removeSeparator() {
        // Replaces the container's layout-defined background with plain white.
        findViewById<ConstraintLayout>(R.id.myAccountItemContainer)
                .background = ContextCompat.getDrawable(context, R.color.white)
    }

    fun setClickListener(action: (Item) -> Unit) {
        findViewById<ConstraintLayout>(R.id.myAccountItemContainer).setOnClickListener {
            action(item)
        }
    }

    fun setItem(item: Item) {
        this.item = item
        setTitle(item.title)
        setSubtitle(item.subtitle)
        setIcon(item.icon)
        setNavigationIcon(item.link)
    }


}
