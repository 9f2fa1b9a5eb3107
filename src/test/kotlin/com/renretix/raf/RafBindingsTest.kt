package com.renretix.raf

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.raf.databinding.ActivityReferafriendBindingImpl
import com.renretix.raf.databinding.ActivityRulesBindingImpl
import com.renretix.raf.databinding.ActivityTermsConditionsBindingImpl
import com.renretix.raf.databinding.CardInvitationsBindingImpl
import com.renretix.raf.databinding.DialogRafErrorBindingImpl
import com.renretix.raf.databinding.FragmentInvitationsBinding
import com.renretix.raf.databinding.FragmentReferafriendBindingImpl
import com.renretix.raf.databinding.ItemRulesBinding
import com.renretix.raf.databinding.ItemRulesBindingImpl
import com.renretix.raf.databinding.ItemTermsConditionsBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Raf's binder mapper as the app's merged mapper reaches it: each of its nine layouts inflates to its generated
 * binding (the invitations sheet with its progress card bound through the include), and a root whose tag names
 * another layout is refused.
 */
@RunWith(RobolectricTestRunner::class)
class RafBindingsTest {

    /** The theme the manifest gives raf's screens, which their toolbar needs. */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    private fun inflate(layout: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layout, parent, false)

    @Test
    fun `each layout of the mapper inflates to its binding, the sheet's card through its include`() {
        mapOf(
            R.layout.activity_referafriend to ActivityReferafriendBindingImpl::class.java,
            R.layout.activity_rules to ActivityRulesBindingImpl::class.java,
            R.layout.activity_terms_conditions to ActivityTermsConditionsBindingImpl::class.java,
            R.layout.card_invitations to CardInvitationsBindingImpl::class.java,
            R.layout.dialog_raf_error to DialogRafErrorBindingImpl::class.java,
            R.layout.fragment_referafriend to FragmentReferafriendBindingImpl::class.java,
            R.layout.item_rules to ItemRulesBindingImpl::class.java,
            R.layout.item_terms_conditions to ItemTermsConditionsBindingImpl::class.java,
        ).forEach { (layout, binding) -> assertEquals(binding, inflate(layout).javaClass) }

        val sheet = FragmentInvitationsBinding.inflate(inflater, parent, false)
        assertTrue(sheet.cardInvitations is CardInvitationsBindingImpl)
        assertEquals(R.id.cardInvitations, sheet.cardInvitations.root.id)
        assertTrue(sheet.contentLayout.indexOfChild(sheet.cardInvitations.root) >= 0)
        assertEquals(R.id.reservesAmountText, sheet.cardInvitations.reservesAmountText.id)
    }

    @Test
    fun `a root tagged for another layout is refused`() {
        val termsRow = LinearLayout(context).apply { tag = "layout/item_terms_conditions_0" }

        val error = assertThrows(IllegalArgumentException::class.java) { ItemRulesBinding.bind(termsRow) }
        assertEquals("The tag for item_rules is invalid. Received: layout/item_terms_conditions_0", error.message)
    }
}
