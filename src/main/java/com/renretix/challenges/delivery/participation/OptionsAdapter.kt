/*
 * Shows a list of options in a RecyclerView by inflating option_item rows and binding each one to
 * an OptionsItemViewHolder. When a row's click passes the holder's check, the adapter wraps the
 * option and its bound position in a SelectedOptionUI and sends it to the one registered listener.
 * The listener is read when the click happens, so setListener works whether it is called before or
 * after setOptions.
 */
package com.renretix.challenges.delivery.participation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.challenges.R
import com.renretix.challenges.delivery.model.OptionUI
import com.renretix.challenges.delivery.model.SelectedOptionUI

class OptionsAdapter : RecyclerView.Adapter<OptionsItemViewHolder>() {
    private val options = mutableListOf<OptionUI>()

    private var listener: OnSelectionListener? = null

    override fun getItemCount(): Int = options.size

    fun setListener(listener: OnSelectionListener) {
        this.listener = listener
    }

    fun setOptions(options: List<OptionUI>) {
        // Appends rather than replaces: two calls with three options each leave six rows, and
        // notifyDataSetChanged then redraws every row.
        this.options += options
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OptionsItemViewHolder, position: Int) {
        holder.bind(options[position]) {
            // The position is captured when the row is bound. If no listener has been set, the
            // click is dropped.
            listener?.onOptionSelected(SelectedOptionUI(it, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.option_item, parent, false)
        return OptionsItemViewHolder(view)
    }

    interface OnSelectionListener {
        fun onOptionSelected(selectedOption: SelectedOptionUI)
    }
}
