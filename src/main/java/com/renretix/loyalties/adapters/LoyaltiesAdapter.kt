/*
 * Shows only the subscribed entries of a program list in a RecyclerView, and each row loads the
 * program's subscribed banner and sends delete and banner taps to a single listener. setItems
 * replaces the whole list and redraws. getItemCount and onBindViewHolder both filter by
 * subscribed, so positions index the filtered list, not the list passed in.
 */
package com.renretix.loyalties.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.utils.imageloader.ImageLoader
import javax.inject.Inject

class LoyaltiesAdapter @Inject constructor()
    : RecyclerView.Adapter<LoyaltiesAdapter.LoyaltyViewHolder>() {
    private var items: List<ProgramSubscriptionResult> = listOf()
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alliances_item, parent, false)
        return LoyaltyViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {
        // Filtering again here keeps position aligned with getItemCount: with items [A subscribed,
        // B not, C subscribed], the count is 2 and position 1 binds C.
        val subscribedPrograms = items.filter { it.subscribed }
        if (subscribedPrograms.isNotEmpty()){
            holder.bind(subscribedPrograms[position])
        }
    }

    override fun getItemCount(): Int {
        return items.filter { it.subscribed }.size
    }

    fun setItems(items: List<ProgramSubscriptionResult>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onDeleteClick(programId: String)
        fun onAllianceClicked(program: ProgramSubscriptionResult)
    }

    inner class LoyaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ProgramSubscriptionResult) {
            if (item.subscribed) {
                // No delete handler is set when the program or its id is null, so a recycled row
                // keeps whatever handler it was given before.
                item.program?.id?.let { id ->
                    itemView.findViewById<AppCompatImageButton>(R.id.deleteProgram).setOnClickListener { listener?.onDeleteClick(id) }
                }
                val imageLoader = ImageLoader(
                    itemView.context
                )
                val request =
                    imageLoader.load(item.program?.bannerSubscribed)
                val imageView = itemView.findViewById<ImageView>(R.id.account_alliance_image)
                request.into(imageView)
                // The listener is read at click time, so setListener may be called after rows are
                // bound.
                imageView.setOnClickListener { listener?.onAllianceClicked(item) }
            }
        }
    }
}
