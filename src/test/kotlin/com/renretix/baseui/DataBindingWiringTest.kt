package com.renretix.baseui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.components.adapters.Option
import com.renretix.baseui.databinding.DialogTwoButtonsBinding
import com.renretix.baseui.databinding.DialogTwoButtonsBindingImpl
import com.renretix.baseui.databinding.ItemOptionBinding
import com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModelImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingWiringTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dataBindingUtilFindsTheDialogBindingThroughTheAppMapperAndBindsItsModel() {
        val binding = DataBindingUtil.inflate<DialogTwoButtonsBinding>(inflater, R.layout.dialog_two_buttons, null, false)
        assertTrue(binding is DialogTwoButtonsBindingImpl)

        var negativeClicks = 0
        binding.setModel(TwoButtonDialogUiModelImpl("Leave?", "Your cart will be lost", "Leave", "Stay"))
        binding.setOnNegativeClick { negativeClicks++ }
        binding.executePendingBindings()

        assertEquals("Leave?", binding.titleTextView.text.toString())
        assertEquals("Your cart will be lost", binding.descriptionTextView.text.toString())
        assertEquals("Leave", binding.positiveButton.text.toString())
        assertEquals("Stay", binding.negativeButton.text.toString())
        binding.negativeButton.performClick()
        assertEquals(1, negativeClicks)
    }

    @Test
    fun optionRowShowsTheOptionAndHandsTheRowClickOn() {
        val binding = ItemOptionBinding.inflate(inflater, FrameLayout(context), false)
        var clicked = 0
        binding.setOption(object : Option {
            override val title = "Cash"
            override val subTitle = "Pay on delivery"
            override val isEnable = true
            override val isSelected = true
        })
        binding.setOnItemClick { clicked++ }
        binding.executePendingBindings()

        assertEquals("Cash", binding.textTitle.text.toString())
        assertEquals("Pay on delivery", binding.textSubtitle.text.toString())
        assertTrue(binding.radioButton.isChecked)
        binding.root.performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun moduleMapperRefusesViewsWhoseTagDoesNotNameTheLayout() {
        val mapper = DataBinderMapperImpl()
        val wrongTag = View(context).apply { tag = "layout/item_option_0" }
        try {
            mapper.getDataBinder(null, wrongTag, R.layout.dialog_two_buttons)
            fail("a view tagged for another layout was bound")
        } catch (expected: IllegalArgumentException) {
            assertTrue(expected.message!!.contains("dialog_two_buttons"))
        }
        try {
            mapper.getDataBinder(null, View(context), R.layout.dialog_two_buttons)
            fail("an untagged view was bound")
        } catch (expected: RuntimeException) {
            assertEquals("view must have a tag", expected.message)
        }
        assertNull(mapper.getDataBinder(null, wrongTag, R.layout.error_cell))
        assertEquals(R.layout.item_option, mapper.getLayoutId("layout/item_option_0"))
        assertEquals("option", mapper.convertBrIdToString(BR.option))
        assertFalse(mapper.getLayoutId("layout/unknown_0") != 0)
    }
}
