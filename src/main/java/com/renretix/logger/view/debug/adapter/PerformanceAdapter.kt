/*
 * Shows performance traces in a RecyclerView, one row per EventPerformanceTrace with its name and
 * formatted date. setData stores the list, which getItemCount and onBindViewHolder read by
 * position. onCreateViewHolder gives each new PerformanceItem the itemClickListener current at
 * that moment. A tap on a row reports the trace last bound to that holder.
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
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.view.debug.adapter.callback.PerformanceTraceItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class PerformanceAdapter(private val context: Context) : RecyclerView.Adapter<PerformanceAdapter.PerformanceItem>() {
    /**
     * One formatter is shared by every row and gives day/month/year, then 24-hour time, in the
     * device's default locale.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm:ss", Locale.getDefault())

    var itemClickListener: PerformanceTraceItemClickListener? = null
    private var data: List<EventPerformanceTrace> = emptyList()

    /**
     * Only swaps the list reference and does not notify the RecyclerView, so shown rows change
     * only when the adapter is told of the change elsewhere.
     */
    fun setData(data: List<EventPerformanceTrace>) {
        this.data = data
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PerformanceItem, position: Int) {
        val performance: EventPerformanceTrace = data[position]
        // Stored so that a tap on a reused holder reports the trace it shows now, not the one it
        // first showed.
        holder.data = performance

        with(holder) {
            logEventName.text = performance.name
            logDate.text = simpleDateFormat.format(performance.date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceItem {
        val view = LayoutInflater.from(context).inflate(R.layout.logger_exception_item, parent, false)
        // The listener is read here, once per holder, so setting itemClickListener after rows
        // exist does not reach those rows.
        return PerformanceItem(view, itemClickListener)
    }

    inner class PerformanceItem(itemView: View, itemClickListener: PerformanceTraceItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        var logEventName: TextView
        var logDate: TextView
        lateinit var data: EventPerformanceTrace
        var logEventValidity: TextView
        var logBackground: RelativeLayout

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // data is lateinit and is set by onBindViewHolder before the row is shown, so
                    // the tap hands over the trace bound to this row.
                    itemClickListener?.onItemClick(this@PerformanceItem.data)
                }
            })
            logEventName = itemView.findViewById<TextView>(R.id.logEventName)
            logDate = itemView.findViewById<TextView>(R.id.logDate)
            logEventValidity = itemView.findViewById<TextView>(R.id.logEventValidity)
            logBackground = itemView.findViewById<RelativeLayout>(R.id.logBackground)
        }
    }
}
