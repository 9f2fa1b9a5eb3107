/*
 * Lists receipt ticket lines in a RecyclerView. setData stores ReceiptTicketViewModel entries, and
 * each row's view type comes from its model. Every row is bound through the one-argument bindView
 * of a ReceiptTicketViewHolder, which carries the location's currency.
 */
package com.renretix.listadapters.orderstatus.receipt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.orderstatus.receipt.viewholders.BaseReceiptViewHolder;
import com.renretix.listadapters.orderstatus.receipt.viewholders.ReceiptTicketViewHolder;
import com.renretix.listadapters.orderstatus.receipt.viewmodels.ReceiptTicketViewModel;
import com.renretix.models.location.repositories.LocationDataRepository;

import java.util.List;

import javax.inject.Inject;

public class ReceiptTicketAdapter extends RecyclerView.Adapter<BaseReceiptViewHolder> {

    /**
     * Null until setData runs, which getItemCount treats as zero rows.
     */
    private List<ReceiptTicketViewModel> ticketViewModels;

    private final LayoutInflaterHelper layoutInflaterHelper = PeyaKoinJavaComponent.get(LayoutInflaterHelper.class);
    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    @Inject
    public ReceiptTicketAdapter() {
    }

    @Override
    public int getItemCount() {
        return ticketViewModels != null ? ticketViewModels.size() : 0;
    }

    @Override
    public BaseReceiptViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // One holder type serves all rows, and the viewType argument is not read here.
        return new ReceiptTicketViewHolder(layoutInflaterHelper.inflate(R.layout.cardview_receipt_ticket,
                parent, false), locationDataRepository.getCurrency());
    }

    public void setData(List<ReceiptTicketViewModel> ticketViewModels) {
        this.ticketViewModels = ticketViewModels;
    }

    @Override
    public void onBindViewHolder(final BaseReceiptViewHolder holder, final int position) {
        // Ticket rows need no last-row flag, so the one-argument overload is used.
        holder.bindView(ticketViewModels.get(position));
    }

    @Override
    public int getItemViewType(final int position) {
        // Asks the model for its code, which the RecyclerView hands back as viewType when it
        // creates holders.
        return ticketViewModels.get(position).getViewType();
    }

    /**
     * Integer codes, 0 to 5, naming the kinds of ticket line.
     */
    public static class ViewType {
        public static final int PAYMENT_AMOUNT = 0;
        public static final int DISCOUNT = 1;
        public static final int TOTAL = 2;
        public static final int SHIPPING = 3;
        public static final int TAX_AMOUNT = 4;
        public static final int PLUS_DISCOUNT = 5;
    }
}
