/*
 * Binds each SelectableCountry to a row that shows its name, its flag loaded by Glide from
 * flagUrl, and a check icon when it is selected. A tapped row's country is passed to the listener.
 * The adapter keeps the list it was given, so a caller that changes that list must notify the
 * adapter itself.
 */
package com.renretix.useraccount.v2.delivery.countrySelection

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.utils.inflate
import com.renretix.useraccount.v2.domain.model.SelectableCountry

class CountryAdapter(
    private val countries: List<SelectableCountry>,
    private val listener: (SelectableCountry) -> Unit,
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    override fun getItemCount() = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.country_item_v2))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(countries[position], listener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(country: SelectableCountry, listener: (SelectableCountry) -> Unit) {
            itemView.run {
                // Views are recycled, so the icon is set to visible or hidden on every bind.
                findViewById<ImageView>(R.id.checked_country_icon)
                    .visibility = if (country.selected) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.name).text = country.name
                // Glide cancels any earlier load into the same ImageView, so a recycled row does
                // not show a flag from a country bound before.
                Glide.with(this)
                    .load(country.flagUrl)
                    .into(findViewById<ImageView>(R.id.flag))

                // The click listener is replaced on every bind, so a recycled row reports the
                // country it now shows.
                setOnClickListener { listener(country) }
            }
        }
    }
}
