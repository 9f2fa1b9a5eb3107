/*
 * Binds a passed state row: the description becomes the title, the time is reformatted to HH:mm or
 * cleared, and the line image is hidden only on the last row.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.converters.orderstatus.detail.OrderStatusStateViewModel;
import com.renretix.models.utils.DateFormatter;

public class OrderStatePassedViewHolder extends BaseOrderStateViewHolder {

    @BindView(R.id.textViewStateTitle)
    TextView textViewStateTitle;
    @BindView(R.id.textViewStateTime)
    TextView textViewStateTime;
    @BindView(R.id.imageViewLine)
    ImageView imageViewLine;

    public OrderStatePassedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * isDisabledLine receives bindView's last-row flag and is handled exactly like isFinalItem in
     * the other holders.
     */
    private void loadView(OrderStatusStateViewModel orderStatusStateViewModel, boolean isDisabledLine) {
        textViewStateTitle.setText(orderStatusStateViewModel.getOrderStatusState().getDescription());

        // A null time clears any previous text on a recycled holder.
        if (orderStatusStateViewModel.getOrderStatusState().getTime() != null) {
            textViewStateTime.setText(DateFormatter.formatStrDate(orderStatusStateViewModel.getOrderStatusState().getTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm"));
        } else {
            textViewStateTime.setText("");
        }
        setImageLine(isDisabledLine);
    }

    /**
     * Both branches set visibility, so a reused holder never keeps an earlier line state; for
     * example, a holder first bound at the last position and later at position 0 gets its line
     * back.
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
        loadView((OrderStatusStateViewModel) model, isFinalItem);
    }
}
