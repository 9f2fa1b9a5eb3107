/*
 * Shows a list of strings as rows built from the services_item layout, with one row per list
 * entry, and passes the tapped row's string to the listener given at construction.
 */
package com.renretix.payment.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renretix.payment.R

class ServicesAdapter(private val myDataset: List<String>, private val listener:(String) -> Unit) : RecyclerView.Adapter<ServicesAdapter.MyViewHolder>() {

    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.services_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = myDataset.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.view.findViewById<TextView>(R.id.serviceName).text = myDataset[position]
        holder.view.setOnClickListener {
            // The click handler captures the position from bind time, so it reads the entry that
            // sat at that index when the row was bound.
            listener(myDataset[position])
        }
    }
}
