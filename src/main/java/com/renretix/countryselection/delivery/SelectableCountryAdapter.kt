/*
 * Binds countries to rows that show a name and a flag image, and reports row clicks through the
 * supplied listener.
 */
package com.renretix.countryselection.delivery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretix.countryselection.domain.model.SelectableCountry
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.utils.inflate

class SelectableCountryAdapter(
    countries: List<SelectableCountry>,
    private val listener: (SelectableCountry) -> Unit
) :
    RecyclerView.Adapter<SelectableCountryAdapter.ViewHolder>() {

    /**
     * Sorted once into a new list, so positions index this order and not the caller's; for
     * example, [Spain, Chile] is shown as Chile, Spain.
     */
    private val countries = countries.sortedBy {  it.name }

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(countries[position], listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.country_item_v2))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(country: SelectableCountry, listener: (SelectableCountry) -> Unit) = with(itemView) {
            findViewById<TextView>(R.id.name).text = country.name

            // The flag is requested from its URL on every bind, so a recycled row reloads the
            // image for its new country.
            Glide.with(itemView)
                .load(country.flagUrl)
                .into(findViewById<ImageView>(R.id.flag))

            // Each bind replaces the click listener, so a recycled row reports the country it
            // currently shows.
            setOnClickListener { listener(country) }
        }
    }
}
