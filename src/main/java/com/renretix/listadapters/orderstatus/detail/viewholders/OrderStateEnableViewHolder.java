/*
 * Binds the active state row. The title comes from the state's description, the time is
 * reformatted or cleared, and the line image is hidden on the last row. A logistic map link
 * appears only for certain states of logistic orders. OrderStateViewHolderCreator fixes the order
 * type and click listener at construction, and a click on the link goes through the ButterKnife
 * binding to textViewLogisticMapClick and then to that listener.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.converters.orderstatus.detail.OrderStatusStateViewModel;
import com.renretix.models.models.orderstatus.OrderStatusState;
import com.renretix.models.utils.DateFormatter;

public class OrderStateEnableViewHolder extends BaseOrderStateViewHolder {

    @BindView(R.id.textViewStateTitle)
    TextView textViewStateTitle;
    @BindView(R.id.textViewStateTime)
    TextView textViewStateTime;
    @BindView(R.id.imageViewLine)
    ImageView imageViewLine;
    @BindView(R.id.textViewLogisticMap)
    TextView textViewLogisticMap;
    /**
     * Set once per holder and compared case-insensitively with LOGISTIC on every bind.
     */
    private String typeOrder;
    private ListenerClickLogistic listenerClickLogistic;

    public OrderStateEnableViewHolder(View itemView, String typeOrder, ListenerClickLogistic listenerClickLogistic) {
        super(itemView);
        this.typeOrder = typeOrder;
        this.listenerClickLogistic = listenerClickLogistic;
    }

    private void loadView(OrderStatusStateViewModel orderStatusStateViewModel, boolean isFinalItem) {
        setTitle(orderStatusStateViewModel);

        // When the time is null, the time text is cleared, so a recycled holder never shows an
        // earlier row's time.
        if (orderStatusStateViewModel.getOrderStatusState().getTime() != null) {
            textViewStateTime.setText(DateFormatter.formatStrDate(orderStatusStateViewModel.getOrderStatusState().getTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm"));
        } else {
            textViewStateTime.setText("");
        }

        setImageLine(isFinalItem);
        setVisibilityTextViewActionLogistic(orderStatusStateViewModel.getOrderStatusState());
    }

    private void setImageLine(boolean isFinalItem) {
        // Both branches set visibility so that a reused holder never keeps the line state of the
        // row it showed before.
        if (!isFinalItem) {
            imageViewLine.setVisibility(View.VISIBLE);
        } else {
            imageViewLine.setVisibility(View.GONE);
        }
    }

    private void setTitle(OrderStatusStateViewModel orderStatusStateViewModel) {
        OrderStatusState orderStatusState = orderStatusStateViewModel.getOrderStatusState();
        textViewStateTitle.setText(orderStatusState.getDescription());
    }

    private boolean conditionVisibilityTextViewActionLogistic(OrderStatusState orderStatusState) {
        // Needs both an order type of LOGISTIC and a state named DISPATCHED or ARRIVED, with case
        // ignored through toUpperCase. For example, type "logistic" with state "Arrived" gives
        // true, while type "logistic" with state "PENDING" gives false.
        return typeOrder.toUpperCase().equals("LOGISTIC") && ((orderStatusState.getName().toUpperCase().equals("DISPATCHED")) || orderStatusState.getName().toUpperCase().toUpperCase().equals("ARRIVED"));
    }

    private void setVisibilityTextViewActionLogistic(OrderStatusState orderStatusState) {
        // Visibility is reset in both branches for the same reuse reason as the line image.
        if (conditionVisibilityTextViewActionLogistic(orderStatusState)) {
            textViewLogisticMap.setVisibility(View.VISIBLE);
        } else {
            textViewLogisticMap.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.textViewLogisticMap)
    public void textViewLogisticMapClick() {
        // Runs from the binding's click listener and calls the listener given at construction; no
        // information about which row was clicked is passed on.
        listenerClickLogistic.clickLogisticTextView();
    }


    @Override
    public void bindView(Object model, boolean isFinalItem) {
        loadView((OrderStatusStateViewModel) model, isFinalItem);
    }

}
