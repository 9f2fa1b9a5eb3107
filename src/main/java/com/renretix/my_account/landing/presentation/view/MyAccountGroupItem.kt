/*
 * Renders a titled group of account entries. The constructor inflates the group layout. setGroup
 * then fills the title and appends one MyAccountItem per entry into the items container, wiring
 * each to the shared click callback. Calling setGroup again appends entries rather than replacing
 * them.
 */
package com.renretix.my_account.landing.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.renretix.my_account.R
import com.renretix.my_account.landing.domain.model.Group
import com.renretix.my_account.landing.domain.model.Item

class MyAccountGroupItem(context: Context, private val attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The final entry loses its separator; with three items, only index 2 (size - 1) calls
     * removeSeparator.
     */
    private fun createItem(item: Item, isLastOne: Boolean = false) =
            MyAccountItem(context, attrs).apply {
                setItem(item)

                if (isLastOne) {
                    removeSeparator()
                }
            }

    private fun checkIfIsTheLastOneItem(index: Int, items: List<Item>) = index == items.size - 1

    private fun setItems(items: List<Item>, clickListener: (Item) -> Unit) {
        items.forEachIndexed { index, item ->
            val myAccountItem = createItem(item, checkIfIsTheLastOneItem(index, items))

            myAccountItem.setClickListener(clickListener)

            findViewById<LinearLayoutCompat>(R.id.myAccountItemsContainer).addView(myAccountItem)
        }
    }

    private fun setTitle(title: String?) {
        // A null title hides the title view entirely instead of showing empty text.
        if (title == null) {
            findViewById<TextView>(R.id.myAccountGroupTitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.myAccountGroupTitle).text = title
        }
    }

    init {
        // Attaches the inflated layout to this view, so later findViewById calls resolve inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.my_account_group_view, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        clipChildren = false
    }

    fun setGroup(group: Group, clickListener: (Item) -> Unit) {

        setTitle(group.title)

        setItems(group.items, clickListener)
    }

}
