/*
 * Lists FWF events, one row each, with name, formatted date and how many times it was logged. As
 * in the exception list, each holder gets the click listener at creation and hands its bound
 * EventFwf to it on a click. setData swaps the list without notifying, so the caller must refresh
 * the adapter.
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
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.view.debug.adapter.callback.FwfItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale

internal class FwfAdapter(private val context: Context) : RecyclerView.Adapter<FwfAdapter.FwfItem>() {

    var itemClickListener: FwfItemClickListener? = null
    private var data = emptyList<EventFwf>()
    /**
     * The formatter uses PATTERN and the default locale as it stands when the adapter is built.
     */
    private val simpleDateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<EventFwf>) {
        this.data = data
    }

    override fun onBindViewHolder(holder: FwfItem, position: Int) {
        val log = data[position]
        holder.data = log
        holder.logEventName.text = log.name
        holder.logDate.text = simpleDateFormat.format(log.date)
        // The count becomes the format argument of times_logged. For example, times 3 is passed as
        // the text "3".
        holder.times.text = holder.itemView.context.getString(R.string.times_logged, log.times.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FwfItem {
        return FwfItem(
            LayoutInflater.from(context).inflate(R.layout.logger_log_item, parent, false),
            itemClickListener
        )
    }

    inner class FwfItem(itemView: View, listener: FwfItemClickListener?) : RecyclerView.ViewHolder(itemView) {

        init {
            // This data is the holder's lateinit field, filled in onBindViewHolder, and a click
            // before binding would find it unset.
            itemView.setOnClickListener { listener?.onItemClick(data) }
        }

        lateinit var data: EventFwf
        var logEventName: TextView = itemView.findViewById(R.id.logEventName)
        var logDate: TextView = itemView.findViewById(R.id.logDate)
        var times: TextView = itemView.findViewById(R.id.times)
        var logEventValidity: TextView = itemView.findViewById(R.id.logEventValidity)
        var logBackground: RelativeLayout = itemView.findViewById(R.id.logBackground)

    }

    companion object {
        /**
         * Day, month and four-digit year, then the time in 24-hour hours, minutes and seconds.
         */
        private const val PATTERN = "dd/MM/yyyy - HH:mm:ss"
    }
}
