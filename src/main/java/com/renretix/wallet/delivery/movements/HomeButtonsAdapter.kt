/*
 * Feeds home action buttons to a RecyclerView. It picks one layout for the whole list from the
 * list's size and binds each ButtonType's logo, title, subtitle and click action into a holder.
 */
package com.renretix.wallet.delivery.movements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.wallet.R

internal class HomeButtonsAdapter(private val buttons: List<ButtonType> = emptyList()):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position gets the list size as its view type. For example, one button gets type 1 and
     * the one-button layout, while two buttons get type 2 at positions 0 and 1.
     */
    override fun getItemViewType(position: Int): Int = buttons.size

    override fun getItemCount(): Int = buttons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemViewHolder(parent, viewType)

    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        // With any other size, such as three buttons, viewType 3 maps to null and the throw below
        // fires when the first holder is created.
        val itemView = when (viewType) {
            ONE_BUTTON -> LayoutInflater.from(parent.context).inflate(R.layout.home_one_button_layout, parent, false)
            TWO_BUTTONS -> LayoutInflater.from(parent.context).inflate(R.layout.home_two_button_layout, parent, false)
            else -> null
        }

        return ButtonViewHolder(
            itemView ?: throw UninitializedPropertyAccessException("lateinit property itemView has not been initialized"),
            viewType
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ButtonViewHolder).bind(buttons[position])

    internal inner class ButtonViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var logo: ImageView? = null
        var title: TextView? = null
        var subTitle: TextView? = null

        init {
            when (viewType) {
                ONE_BUTTON -> {
                    logo = itemView.findViewById(R.id.oneButtonLogo)
                    title = itemView.findViewById(R.id.oneButtonTitle)
                    subTitle = itemView.findViewById(R.id.oneButtonSubTitle)
                }
                // The two-button layout binds no subtitle view, so subTitle stays null and bind
                // skips it through the safe call.
                TWO_BUTTONS -> {
                    logo = itemView.findViewById(R.id.twoButtonsLogo)
                    title = itemView.findViewById(R.id.twoButtonsTitle)
                }
            }
        }

        fun bind(button: ButtonType) {
            logo?.setImageDrawable(button.logo)
            title?.text = button.title
            subTitle?.text = button.subTitle
            // Setting the listener on every bind replaces the one left from the holder's previous
            // position, since holders are recycled.
            itemView.setOnClickListener { button.onClick() }
        }
    }

    companion object {
        private const val ONE_BUTTON = 1
        private const val TWO_BUTTONS = 2
    }
}
