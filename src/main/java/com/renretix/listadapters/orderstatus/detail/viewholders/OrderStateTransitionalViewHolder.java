/*
 * Binds a transitional state row, which shows only the state's description and the line image,
 * with no time and no click handling.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.converters.orderstatus.detail.OrderStatusStateViewModel;

public class OrderStateTransitionalViewHolder extends BaseOrderStateViewHolder {

    @BindView(R.id.textViewStateTitle)
    TextView textViewStateTitle;
    @BindView(R.id.imageViewLine)
    ImageView imageViewLine;

    public OrderStateTransitionalViewHolder(View itemView) {
        super(itemView);
    }

    private void loadView(OrderStatusStateViewModel orderStatusStateViewModel, boolean isFinalItem) {
        setTitle(orderStatusStateViewModel);
        // The line image shows on every row except the last; with three rows, positions 0 and 1
        // show it and position 2 hides it.
        setImageLine(isFinalItem);
    }

    private void setTitle(OrderStatusStateViewModel orderStatusStateViewModel) {
        textViewStateTitle.setText(orderStatusStateViewModel.getOrderStatusState().getDescription());
    }

    private void setImageLine(boolean isFinalItem) {
        if (!isFinalItem) {
            imageViewLine.setVisibility(View.VISIBLE);
        } else {
            imageViewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(Object model, boolean isFinalItem) {
        // Throws ClassCastException when the adapter passes a model that is not an
        // OrderStatusStateViewModel.
        loadView((OrderStatusStateViewModel) model, isFinalItem);
    }

}
