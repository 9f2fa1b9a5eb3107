package com.renretix.loyalties.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.utils.imageloader.ImageLoader

/**
 * The alliance programs the user can still join (the sign-up tab), one banner each; a tap on a
 * banner goes to the view model with the row's position. The joined list is LoyaltiesAdapter.
 */
class AlliancesListAdapter(
    private val viewModel: AccountAlliancesViewModel
) : RecyclerView.Adapter<AlliancesListAdapter.AllianceViewHolder>() {

    private var alliances: List<ProgramSubscriptionResult> = emptyList()

    fun setAdapterAlliancesList(alliances: List<ProgramSubscriptionResult>) {
        this.alliances = alliances
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = alliances.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllianceViewHolder =
        AllianceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.alliances_item, parent, false))

    override fun onBindViewHolder(holder: AllianceViewHolder, position: Int) {
        holder.bind(alliances[position])
    }

    inner class AllianceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ProgramSubscriptionResult) {
            // Programs not joined yet cannot be deleted.
            itemView.findViewById<AppCompatImageButton>(R.id.deleteProgram).visibility = View.GONE
            val imageView = itemView.findViewById<ImageView>(R.id.account_alliance_image)
            ImageLoader(itemView.context).load(item.program?.urlBanner).into(imageView)
            imageView.setOnClickListener { viewModel.onItemClick(bindingAdapterPosition) }
        }
    }
}
