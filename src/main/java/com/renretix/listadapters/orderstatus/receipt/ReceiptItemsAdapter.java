/*
 * Shows a receipt's ordered items in a RecyclerView. setData stores the list, and getItemCount
 * reports its size. Each bind passes one ItemReceipt, plus a flag marking the final row, to a
 * ReceiptItemViewHolder built from the item card layout with the location's currency.
 */
package com.renretix.listadapters.orderstatus.receipt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.orderstatus.receipt.viewholders.BaseReceiptViewHolder;
import com.renretix.listadapters.orderstatus.receipt.viewholders.ReceiptItemViewHolder;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.orderstatus.ItemReceipt;

import java.util.List;

import javax.inject.Inject;

public class ReceiptItemsAdapter extends RecyclerView.Adapter<BaseReceiptViewHolder> {
    /**
     * Held by reference exactly as passed to setData; null means zero rows.
     */
    private List<ItemReceipt> receiptList;
    private final LayoutInflaterHelper layoutInflaterHelper = PeyaKoinJavaComponent.get(LayoutInflaterHelper.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    @Inject
    public ReceiptItemsAdapter() {
    }

    @Override
    public int getItemCount() {
        return receiptList != null ? receiptList.size() : 0;
    }

    public void setData(final List<ItemReceipt> receiptList) {
        this.receiptList = receiptList;
    }

    @Override
    public void onBindViewHolder(final BaseReceiptViewHolder holder, final int position) {
        // With three items only position 2 gets true, and the holder uses that flag to hide its
        // bottom divider.
        boolean lastItem = position == getItemCount() - 1;
        holder.bindView(receiptList.get(position), lastItem);
    }

    @Override
    public BaseReceiptViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every row gets the same holder type, so the viewType argument is not consulted.
        return new ReceiptItemViewHolder(layoutInflaterHelper.inflate(R.layout.cardview_receipt_item,
                parent, false), locationDataRepository.getCurrency());
    }
}
