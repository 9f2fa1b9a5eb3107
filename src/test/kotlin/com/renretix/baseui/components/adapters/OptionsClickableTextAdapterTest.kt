package com.renretix.baseui.components.adapters

import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptionsClickableTextAdapterTest {

    private class Slot(val name: String) : OptionClickableTextUiModel(false) {
        override val title: String get() = name
        override val subTitle: String get() = ""
        override val clickableText: String get() = "See times"
    }

    @Test
    fun aRowTapSelectsItsOptionAndATapOnItsTextClearsTheSelection() {
        val clicked = mutableListOf<String>()
        var textTaps = 0
        val adapter = OptionsClickableTextAdapter<Slot>({ clicked += it.name }, { textTaps++ })
        adapter.setData(listOf(Slot("now"), Slot("later")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 1)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        assertEquals("See times", holder.itemView.findViewById<TextView>(R.id.text_clickable).text.toString())
        holder.itemView.performClick()
        assertEquals(listOf("later"), clicked)
        assertTrue(adapter.getItemOnSelected(1).selected)

        holder.itemView.findViewById<TextView>(R.id.text_clickable).performClick()
        assertEquals(1, textTaps)
        assertFalse(adapter.getItemOnSelected(1).selected)
    }
}
