package com.renretix.location_flows.country_selection.delivery.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretix.location_flows.R
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem

/**
 * The country picker's rows (CountrySelectionFragment): each country's flag and name, the selected one
 * marked; a tap hands the row's country to onCountrySelected.
 */
class CountrySelectionAdapter(
    private val onCountrySelected: (CountrySelectionItem) -> Unit
) : ListAdapter<CountrySelectionItem, CountrySelectionAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_item_v2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), onCountrySelected)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CountrySelectionItem, onCountrySelected: (CountrySelectionItem) -> Unit) = with(itemView) {
            findViewById<TextView>(R.id.name).text = item.name
            Glide.with(itemView).load(item.flagUrl).into(findViewById<ImageView>(R.id.flag))
            findViewById<ImageView>(R.id.checked_country_icon).visibility = if (item.isSelected) View.VISIBLE else View.GONE
            setOnClickListener { onCountrySelected(item) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CountrySelectionItem>() {
            override fun areItemsTheSame(oldItem: CountrySelectionItem, newItem: CountrySelectionItem) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: CountrySelectionItem, newItem: CountrySelectionItem) = oldItem == newItem
        }
    }
}
