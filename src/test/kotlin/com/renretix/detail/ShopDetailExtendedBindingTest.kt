package com.renretix.detail

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renretix.detail.databinding.ActivityShopDetailExtendedBinding
import com.renretix.detail.databinding.ActivityShopDetailExtendedBindingImpl
import com.renretix.detail.databinding.LayoutNoProductSearchResultBindingImpl
import com.renretix.detail.databinding.LayoutSuggestionsProductsBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The groceries shop detail screen's layout inflates through the mapper with its scrollable
 * content and, inside it, the suggestions and the no-result view bound (the no-result layout's
 * views used to be plain Views where its binding casts a button, an image and a text).
 */
@RunWith(RobolectricTestRunner::class)
class ShopDetailExtendedBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun theScreenBindsItsNestedIncludesAndTheResetSearchClick() {
        val screen = DataBindingUtil.inflate<ActivityShopDetailExtendedBinding>(
            inflater, R.layout.activity_shop_detail_extended, null, false
        )
        assertTrue(screen is ActivityShopDetailExtendedBindingImpl)
        val content = screen.scrollableContent
        assertTrue(content.suggestionProductContainer is LayoutSuggestionsProductsBindingImpl)
        val noResult = content.scrollableContent
        assertTrue(noResult is LayoutNoProductSearchResultBindingImpl)

        // The screen's reset listener reaches the no-result view's button through both includes.
        var resets = 0
        screen.onResetSearch = View.OnClickListener { resets++ }
        screen.executePendingBindings()
        noResult.resetSearchButton.performClick()
        assertEquals(1, resets)
    }
}
