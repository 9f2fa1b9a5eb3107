/*
 * Lists recorded requests in a RecyclerView, each row showing the request URL and its formatted
 * date. setData supplies the list, which getItemCount and onBindViewHolder read by position.
 * onCreateViewHolder inflates a row and passes in the itemClickListener current at that time.
 * onBindViewHolder fills the row and records the bound EventRequest, so a tap hands that request
 * to the listener.
 */
package com.renretix.logger.view.debug.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.logger.R
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.view.debug.adapter.callback.RequestItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class RequestAdapter(private val context: Context) : RecyclerView.Adapter<RequestAdapter.RequestItem>() {
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm:ss", Locale.getDefault())

    var itemClickListener: RequestItemClickListener? = null
    private var data: List<EventRequest> = emptyList()

    /**
     * Replaces the list reference only; no change notification is sent from here.
     */
    fun setData(data: List<EventRequest>) {
        this.data = data
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RequestItem, position: Int) {
        val eventRequest: EventRequest = data[position]
        // Kept on the holder because holders are reused, so the click handler must see the request
        // bound last.
        holder.data = eventRequest
        with(holder) {
            // The URL, not a name, fills the row's name field.
            logEventName.text = eventRequest.url
            logDate.text = simpleDateFormat.format(eventRequest.date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestItem {
        val view = LayoutInflater.from(context).inflate(R.layout.logger_log_item, parent, false)
        // The listener is captured at creation, so assign itemClickListener before the list first
        // lays out its rows.
        return RequestItem(view, itemClickListener)
    }

    inner class RequestItem(itemView: View, itemClickListener: RequestItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        var logEventName: TextView
        var logDate: TextView
        lateinit var data: EventRequest
        var logEventValidity: TextView
        var logBackground: RelativeLayout

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    itemClickListener?.onItemClick(this@RequestItem.data)
                }
            })
            logEventName = itemView.findViewById<TextView>(R.id.logEventName)
            logDate = itemView.findViewById<TextView>(R.id.logDate)
            logEventValidity = itemView.findViewById<TextView>(R.id.logEventValidity)
            logBackground = itemView.findViewById<RelativeLayout>(R.id.logBackground)
        }
    }
}
