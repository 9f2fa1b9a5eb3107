package com.renretix.loyalties

import android.widget.FrameLayout
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel
import com.renretix.models.models.loyalty.LoyaltyDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The document type chooser of a loyalty sign-up (SubscriptionDocumentActivity): the program's
 * document types listed with the current one checked, and a tap handing the chosen one back.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDocumentsTest {

    private val identityCard = LoyaltyDocument(id = 1, documentName = "Identity card", code = "CI")
    private val passport = LoyaltyDocument(id = 2, documentName = "Passport", code = "PAS")

    @Test
    fun `the current document type is checked and a tap chooses another`() {
        val viewModel = AlliancesDocumentsViewModel()
        viewModel.setDocuments(listOf(identityCard, passport), "CI")
        val adapter = viewModel.documentsListAdapter
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals(listOf("Identity card", "Passport"), rows.map { it.view.text.toString() })
        assertTrue(rows[0].view.isChecked)
        assertFalse(rows[1].view.isChecked)

        rows[1].view.performClick()

        val event = viewModel.navigation.value!!
        assertEquals(AlliancesDocumentsViewModel.NAVIGATION_DOC_SELECTED, event.code)
        assertEquals(passport, event.data)
    }
}
