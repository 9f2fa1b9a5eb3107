/*
 * Shows the final "view all" cell of a shelf with the shelf's total product count and passes taps
 * to the view-all callback given at bind time. ButterKnife fills itemsQuantity through the
 * generated binding class when the holder is built.
 */
package com.renretix.shopdetail.shelvelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.shopdetail.ViewallShelveCallback;

public class ShelveViewAllViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE = 3;

    private Context context;

    @BindView(R.id.itemsQuantity)
    TextView itemsQuantity;

    private ViewallShelveCallback callback;

    public ShelveViewAllViewHolder(final Context context, final View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        this.callback = callback;
    }

    public void bindView(@NonNull final int quantity, final ViewallShelveCallback callback) {
        // For 20 this shows "20 ", followed by the plural form of products chosen for 20.
        itemsQuantity.setText(quantity + " " + context.getResources().getQuantityString(R.plurals.products, quantity));
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.click();
            }
        });
    }
}
