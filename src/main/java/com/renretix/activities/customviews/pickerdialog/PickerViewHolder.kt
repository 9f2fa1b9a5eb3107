package com.renretix.activities.customviews.pickerdialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible

internal class PickerViewHolder<T>(itemView: View, var fontsUtil: FontsUtil): RecyclerView.ViewHolder(itemView) {


    /**
     * Rows are recycled, so every branch sets both the tick image and its visibility; setting only
     * one would leave a state from another item.
     */
    fun bindView(viewModel: PickerViewModel<T>, callback: PickerItemsAdapter.ItemPickerCallback<T>) {
        itemView.findViewById<TextView>(R.id.textViewAreaName).text = viewModel.name
        if (viewModel.isSelected) {    //Aqui se verifica si el area es seleccionada en la tabla de areas para ponerle un tick en el listado del dialog
            itemView.findViewById<ImageView>(R.id.imageViewAreaTick)
                .setImageResource(R.drawable.ic_night_blue_tick_on)      //Aplicar color
            itemView.findViewById<android.view.View>(R.id.imageViewAreaTick).setVisible()     //O se deja visible el tick.
        } else {
            itemView.findViewById<ImageView>(R.id.imageViewAreaTick)
                .setImageResource(R.drawable.image_icon_tick_off)      //Aplicar color
            itemView.findViewById<android.view.View>(R.id.imageViewAreaTick).setGone()        //O no visible.
        }
        // The listener is replaced on each bind so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener {
            callback.onItemPicked(viewModel)
        }
    }
}
