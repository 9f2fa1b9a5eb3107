/*
 * Lists recorded exceptions, one row each, with name, formatted date and a handled or unhandled
 * label. Each holder gets the click listener once, at creation, and reports its own bound
 * EventException on a click. setData does not notify the adapter, so the caller must do that after
 * swapping the list.
 */
package com.renretix.logger.view.debug.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretix.logger.R
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.storage.entity.ExceptionType
import com.renretix.logger.view.debug.adapter.callback.ExceptionItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale

internal class ExceptionAdapter(private val context: Context) : RecyclerView.Adapter<ExceptionAdapter.LogItem>() {

    var itemClickListener: ExceptionItemClickListener? = null
    private var data = emptyList<EventException>()
    /**
     * The default locale is read once, when the adapter is built.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm:ss", Locale.getDefault())

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Swaps the list reference only. No notify call is made here.
     */
    fun setData(data: List<EventException>) {
        this.data = data
    }

    override fun onBindViewHolder(holder: LogItem, position: Int) {
        val log = data[position]
        holder.data = log
        holder.logEventName.text = log.name
        holder.logDate.text = simpleDateFormat.format(log.date)
        // Any type other than HANDLED counts as unhandled and gets the red label.
        val handled = log.type == ExceptionType.HANDLED
        val validity = holder.itemView.context.getString(if (handled) R.string.handled_exception else R.string.unhandled_exception)
        // The label is made visible on every bind, whatever state the row's view had before.
        holder.logEventValidity.visibility = View.VISIBLE
        holder.logEventValidity.text = validity
        // The text comes from the holder's context, but the colour is resolved through the
        // adapter's context.
        holder.logEventValidity.setTextColor(ContextCompat.getColor(context, if (handled) R.color.logger_black else R.color.logger_red))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogItem {
        // The current itemClickListener is fixed into the holder. Later changes do not reach rows
        // that already exist.
        return LogItem(LayoutInflater.from(context).inflate(R.layout.logger_exception_item, parent, false), itemClickListener)
    }

    inner class LogItem(itemView: View, listener: ExceptionItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        init {
            // Here data is the holder's own lateinit field, not the adapter's list, so it must
            // have been assigned in onBindViewHolder before any click.
            itemView.setOnClickListener { listener?.onItemClick(data) }
        }

        lateinit var data: EventException
        var logEventName: TextView = itemView.findViewById(R.id.logEventName)
        var logDate: TextView = itemView.findViewById(R.id.logDate)
        var logEventValidity: TextView = itemView.findViewById(R.id.logEventValidity)
        var logBackground: RelativeLayout = itemView.findViewById(R.id.logBackground)

    }
}
