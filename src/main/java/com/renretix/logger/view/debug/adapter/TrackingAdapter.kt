/*
 * Lists tracking events in a RecyclerView, showing each event's name, date, how many times it was
 * logged and its validation state. setData supplies the list. onCreateViewHolder inflates a row
 * and hands it the itemClickListener current at that time. onBindViewHolder fills the row and
 * stores the bound EventTracking, so a tap passes that event to the listener. The validation text
 * and its colour come from the same three cases of the nullable valid flag.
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
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.view.debug.adapter.callback.TrackingItemClickListener
import com.renretix.models.extensions.isNull
import java.text.SimpleDateFormat
import java.util.Locale

class TrackingAdapter(private val context: Context) : RecyclerView.Adapter<TrackingAdapter.TrackingItem>() {
    companion object {
        /**
         * Day/month/year, then 24-hour time, used by the one formatter that all rows share.
         */
        private const val PATTERN = "dd/MM/yyyy - HH:mm:ss"
    }

    private val simpleDateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())

    var itemClickListener: TrackingItemClickListener? = null
    private var data: List<EventTracking> = emptyList()

    /**
     * Only replaces the list reference; the RecyclerView is not notified from here.
     */
    fun setData(data: List<EventTracking>) {
        this.data = data
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TrackingItem, position: Int) {
        val tracking: EventTracking = data[position]
        holder.data = tracking

        with(holder) {
            logEventName.text = tracking.name
            logDate.text = simpleDateFormat.format(tracking.date)
            // times is turned into a String and passed as the format argument of times_logged; for
            // times = 3 the argument is "3".
            times.text = itemView.context.getString(R.string.times_logged, tracking.times.toString())
            // Set visible on every bind, because each tracking row shows one of the three validity
            // states.
            logEventValidity.visibility = View.VISIBLE
            // Cases are tested in order: a null valid gives black, true gives green, and any other
            // value, here false, falls to red; getColor turns the resource id into a colour int.
            logEventValidity.setTextColor(ContextCompat.getColor(
                context, when {
                    isNull(tracking.valid) -> R.color.logger_black
                    tracking.valid == true -> R.color.logger_green
                    else -> R.color.logger_red
                }
            )
            )
            // Uses the same case order as the colour, so text and colour always match; valid =
            // false takes the else branch in both and shows the invalid text in red.
            logEventValidity.text = context.resources.getString(
                when {
                    isNull(tracking.valid) -> R.string.not_Validated_tracking_placeholder
                    tracking.valid == true -> R.string.valid_tracking_placeholder
                    else -> R.string.invalid_tracking_placeholder
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingItem {
        val view: View = LayoutInflater.from(context).inflate(R.layout.logger_tracking_item, parent, false)
        // The listener is read only here, so later changes to itemClickListener miss holders that
        // already exist.
        return TrackingItem(view, itemClickListener)
    }

    inner class TrackingItem(itemView: View, itemClickListener: TrackingItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        var logEventName: TextView
        var logDate: TextView
        lateinit var data: EventTracking
        var times: TextView
        var logEventValidity: TextView
        var logBackground: RelativeLayout

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // data is lateinit and is set in onBindViewHolder before the row appears, so
                    // the tap reports the event bound most recently.
                    itemClickListener?.onItemClick(this@TrackingItem.data)
                }
            })
            logEventName = itemView.findViewById(R.id.logEventName)
            logDate = itemView.findViewById(R.id.logDate)
            times = itemView.findViewById(R.id.times)
            logEventValidity = itemView.findViewById(R.id.logEventValidity)
            logBackground = itemView.findViewById(R.id.logBackground)
        }
    }
}
