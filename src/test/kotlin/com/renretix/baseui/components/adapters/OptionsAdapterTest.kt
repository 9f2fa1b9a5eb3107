package com.renretix.baseui.components.adapters

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptionsAdapterTest {

    private class Choice(val name: String, enable: Boolean = true) : OptionUiModel(enable, false) {
        override val title: String get() = name
        override val subTitle: String get() = ""
    }

    @Test
    fun tappingAnOptionSelectsItAndATapOnTheSelectedOneKeepsIt() {
        val clicked = mutableListOf<String>()
        val adapter = OptionsAdapter<Choice> { clicked += it.name }
        adapter.setData(listOf(Choice("cash"), Choice("card")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        repeat(2) {
            adapter.onBindViewHolder(holder, 1)
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
            holder.itemView.performClick()
        }

        assertEquals(listOf("card", "card"), clicked)
        assertTrue(adapter.getItemOnSelected(1).selected)
        assertFalse(adapter.getItemOnSelected(0).selected)
    }

    @Test
    fun aDisabledOptionTakesNoTap() {
        val clicked = mutableListOf<String>()
        val adapter = OptionsAdapter<Choice> { clicked += it.name }
        adapter.setData(listOf(Choice("voucher", enable = false)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        holder.itemView.performClick()

        assertEquals(emptyList<String>(), clicked)
        assertFalse(adapter.getItemOnSelected(0).selected)
    }

    @Test
    fun aRowReusedForADisabledOptionTakesNoTap() {
        val clicked = mutableListOf<String>()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holders = listOf(OptionItemViewHolder.from<Choice>(parent), SimpleOptionItemViewHolder.from<Choice>(parent))

        holders.forEach { holder ->
            holder.bind(Choice("13:00")) { clicked += it.name }
            holder.bind(Choice("13:30", enable = false)) { clicked += it.name }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
            holder.itemView.performClick()
        }

        assertEquals(emptyList<String>(), clicked)
    }
}
