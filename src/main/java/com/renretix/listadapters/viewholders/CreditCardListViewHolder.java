package com.renretix.listadapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class : CreditCardListViewHolder
 * Description : Base ViewHolder for credit card categories in payment screen. This class extends
 * RecycleViewHolder of android.
 */
public class CreditCardListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor of CreditCardListViewHolder class.
     *
     * @param itemView Credit card control inflated.
     */
    public CreditCardListViewHolder(View itemView) {
        // Common base so one adapter can hold both card rows and the add-card footer.
        super(itemView);
    }

}
