/*
 * Holds the state for a screen that lists loyalty documents and lets the user pick one.
 * setDocuments stores the list and the selected type and pushes the list into the adapter. A tap
 * goes to onItemClick, which posts a navigation event carrying the tapped document.
 */
package com.renretix.loyalties.viewmodels

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.loyalties.adapters.DocumentsAdapter
import com.renretix.models.extensions.empty
import com.renretix.models.models.loyalty.LoyaltyDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlliancesDocumentsViewModel @Inject constructor() : BaseViewModel() {
    var documentsList: List<LoyaltyDocument> = listOf()
    var documentsListAdapter: DocumentsAdapter = DocumentsAdapter(this)
    var selectedDocument: String = String.empty()


    fun onItemClick(doc: LoyaltyDocument) {
        // The observer of navigation tells this event from others by NAVIGATION_DOC_SELECTED and
        // reads the chosen document from the event.
        navigation.value = NavigationEvent(NAVIGATION_DOC_SELECTED, doc)
    }

    fun setDocuments(documents: List<LoyaltyDocument>, selectedDocType: String) {
        // The field and the adapter get the same list here, so they match after each call;
        // assigning documentsList directly would not update the adapter.
        documentsList = documents
        documentsListAdapter.setDocuments(documents)
        selectedDocument = selectedDocType
    }

    companion object {
        const val NAVIGATION_DOC_SELECTED = 1
    }
}
