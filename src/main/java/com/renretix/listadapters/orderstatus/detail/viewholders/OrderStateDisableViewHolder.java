/*
 * Binds a disabled state row: it shows the state's description as the title and shows the line
 * image on every row except the last.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.converters.orderstatus.detail.OrderStatusStateViewModel;

public class OrderStateDisableViewHolder extends BaseOrderStateViewHolder {

    @BindView(R.id.textViewStateTitle)
    TextView textViewStateTitle;
    @BindView(R.id.imageViewLine)
    ImageView imageViewLine;

    public OrderStateDisableViewHolder(View itemView) {
        super(itemView);
    }

    private void loadView(OrderStatusStateViewModel orderStatusStateViewModel, boolean isFinalItem) {
        textViewStateTitle.setText(orderStatusStateViewModel.getOrderStatusState().getDescription());
        setImageLine(isFinalItem);
    }

    /**
     * Visibility is set in both branches because holders are reused; setting it only on the last
     * row would leave the line hidden on later rows that reuse this holder.
     */
    private void setImageLine(boolean isFinalItem) {
        if (!isFinalItem) {
            imageViewLine.setVisibility(View.VISIBLE);
        } else {
            imageViewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(Object model, boolean isFinalItem) {
        // The model must be an OrderStatusStateViewModel; any other type throws ClassCastException
        // here.
        loadView((OrderStatusStateViewModel) model, isFinalItem);
    }
}
