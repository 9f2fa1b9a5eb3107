/*
 * Shows an order's list of states as RecyclerView rows, one per BaseStateViewModel. setData
 * supplies the list, the order type and the logistic click listener. RecyclerView then asks
 * getItemViewType for each position, and onCreateViewHolder maps that type to one of four holder
 * kinds through OrderStateViewHolderCreator. onBindViewHolder passes the model and a last-row flag
 * to the holder's bindView. The order type and listener are copied into enable holders when those
 * holders are created, so holders built before a later setData keep the earlier values.
 */
package com.renretix.listadapters.orderstatus.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.converters.orderstatus.detail.BaseStateViewModel;
import com.renretix.listadapters.orderstatus.detail.viewholders.BaseOrderStateViewHolder;
import com.renretix.listadapters.orderstatus.detail.viewholders.ListenerClickLogistic;
import com.renretix.listadapters.orderstatus.detail.viewholders.OrderStateViewHolderCreator;

import java.util.List;

import javax.inject.Inject;

public class TimeLineStateAdapter extends RecyclerView.Adapter<BaseOrderStateViewHolder> {

    private OrderStateViewHolderCreator orderStateViewHolderCreator;
    private String typeOrder;
    private List<BaseStateViewModel> baseStateViewModels;
    private ListenerClickLogistic listenerClickLogistic;

    @Inject
    public TimeLineStateAdapter(OrderStateViewHolderCreator orderStateViewHolderCreator) {
        this.orderStateViewHolderCreator = orderStateViewHolderCreator;
    }

    /**
     * True only for the last index, and the holders use it to hide their line image; for a list of
     * 4 items, position 3 returns true.
     */
    private boolean isFinalItem (int position) {
        return position == baseStateViewModels.size() - 1;
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData has supplied a list, so RecyclerView requests no view types or
        // bindings, which read the list without a null check.
        int count = 0;
        if (baseStateViewModels != null) {
            count = baseStateViewModels.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return baseStateViewModels.get(position).getViewType();
    }

    /**
     * Only stores the three references and triggers no refresh, so the caller has to notify the
     * adapter afterwards.
     */
    public void setData(List<BaseStateViewModel> baseStateViewModels, String typeOrder, ListenerClickLogistic listenerClickLogistic) {
        this.baseStateViewModels = baseStateViewModels;
        this.typeOrder = typeOrder;
        this.listenerClickLogistic = listenerClickLogistic;
    }

    @Override
    public void onBindViewHolder(BaseOrderStateViewHolder holder, int position) {
        holder.bindView(baseStateViewModels.get(position), isFinalItem(position));
    }


    @Override
    public BaseOrderStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseOrderStateViewHolder holder;
        // The view type comes from the model's getViewType; any value other than ENABLE, DISABLE
        // or TRANSITIONAL, including PASSED, gets a passed cell.
        if (viewType == ViewType.ENABLE) {
            holder = orderStateViewHolderCreator.createOrderStateEnableCell(parent, typeOrder, listenerClickLogistic);
        } else if (viewType == ViewType.DISABLE) {
            holder = orderStateViewHolderCreator.createOrderStateDisableCell(parent);
        } else if (viewType == ViewType.TRANSITIONAL) {
            holder = orderStateViewHolderCreator.createOrderStateTransitionalCell(parent);
        } else {
            holder = orderStateViewHolderCreator.createOrderStatePassedCell(parent);
        }


        return holder;
    }

    public static class ViewType {
        public static final int DISABLE = 0;
        public static final int ENABLE = 1;
        public static final int PASSED = 2;
        public static final int TRANSITIONAL = 3;
    }
}
