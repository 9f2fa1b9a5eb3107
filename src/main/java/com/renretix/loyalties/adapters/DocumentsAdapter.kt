package com.renretix.loyalties.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel
import com.renretix.models.models.loyalty.LoyaltyDocument

/**
 * The document types a loyalty program accepts, one checkable row each; the selected type is
 * checked, and a tap goes back to the view model.
 */
class DocumentsAdapter(
    private val viewModel: AlliancesDocumentsViewModel
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    private var documents: List<LoyaltyDocument> = emptyList()

    fun setDocuments(documents: List<LoyaltyDocument>) {
        this.documents = documents
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.view.text = document.documentName
        holder.view.isChecked = document.code == viewModel.selectedDocument
        holder.view.setOnClickListener { viewModel.onItemClick(document) }
    }

    class DocumentViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
