/*
 * Adapts a list of credit cards into RecyclerView rows. The last list entry is drawn with the
 * add-card footer layout and every earlier entry with the card layout. Construction subscribes to
 * the RxBus, and each security-code edit event posted there overwrites the code returned by
 * getSecurityCodeForSelectedCreditCard. The select, deselect, delete and error methods change the
 * card at one position and notify only that row; the error path sends a payload so the partial
 * bind touches only the security-code field. clearAdapter drops the list and disposes the bus
 * subscription.
 */
package com.renretix.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.listadapters.viewholders.AddCreditCardViewHolder;
import com.renretix.listadapters.viewholders.CreditCardListViewHolder;
import com.renretix.listadapters.viewholders.CreditCardViewHolder;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.services.core.RxBus;
import com.renretix.utils.imageloader.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects of this class are responsible for adapting a list of credit cards to a list of views.
 */
public class CreditCardsRecyclerViewAdapter extends RecyclerView.Adapter<CreditCardListViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Marker passed as the change payload and looked for in the three-argument onBindViewHolder.
     */
    private static final String PAYLOAD_SECURITY_CODE_ERROR = "PAYLOAD_SECURITY_CODE_ERROR";
    private Context mContext;
    private List<CreditCard> creditCards;
    private ImageLoader imageLoader;
    private CreditCardViewHolder.KeyBoardListener keyBoardListener;
    private Disposable rxBusSubscription;
    /**
     * Holds the code from the latest edit event, whichever card it came from.
     */
    private String securityCode;
    private String businessType;
    private VerticalTextManager verticalTextManager;

    public CreditCardsRecyclerViewAdapter(Context context, VerticalTextManager verticalTextManager, String businessType,
                                          CreditCardViewHolder.KeyBoardListener keyBoardListener) {
        super();
        mContext = context;
        imageLoader = new ImageLoader(context);
        this.keyBoardListener = keyBoardListener;
        creditCards = new ArrayList<>();
        this.businessType = businessType;
        this.verticalTextManager = verticalTextManager;
        subscribeToRxBus();
    }

    /**
     * Only security-code edit events are handled; any other object on the bus is ignored.
     */
    private void onRxBusEvent(Object object) throws Exception {
        if (object instanceof CreditCardViewHolder.CreditCardSecurityCodeEditedEvent) {
            securityCode = ((CreditCardViewHolder.CreditCardSecurityCodeEditedEvent) object).getSecurityCode();
        }
    }

    private boolean isPositionFooter(int position) {
        // The footer is the last list entry itself, not an extra row: with 3 entries, position 2
        // is the footer and getItemCount stays 3.
        return position == creditCards.size() - 1;
    }

    /**
     * Subscribes to RxBus events.
     */
    private void subscribeToRxBus() {
        // The subscription is kept so that clearAdapter can dispose of it.
        rxBusSubscription = RxBus.getInstance().toObserverable().subscribe(this::onRxBusEvent);
    }

    public void clearAdapter() {
        // After this, getItemCount returns 0.
        this.creditCards = null;
        rxBusSubscription.dispose();
    }

    public void deleteCard(int position) {
        creditCards.remove(position);
        notifyItemRemoved(position);
    }

    public void deselectCard(int position) {
        creditCards.get(position).setSelected(false);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // The null check covers the state left by clearAdapter.
        return (creditCards != null) ? creditCards.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    public String getSecurityCodeForSelectedCreditCard() {
        return securityCode;
    }

    public void selectCard(int position) {
        creditCards.get(position).setSelected(true);
        notifyItemChanged(position);
    }

    public void setDataset(List<CreditCard> creditCards) {
        // Copies the cards into the adapter's own list, so later changes to the caller's list do
        // not alter the rows.
        this.creditCards.clear();
        this.creditCards.addAll(creditCards);
        this.notifyDataSetChanged();
    }

    public void setSecurityCodeError(int position) {
        creditCards.get(position).setHasSecurityCodeError(true);
        // With a payload, RecyclerView calls the three-argument onBindViewHolder with this marker
        // instead of doing a full rebind.
        notifyItemChanged(position, PAYLOAD_SECURITY_CODE_ERROR);
    }

    @Override
    public CreditCardListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CreditCardListViewHolder viewHolder = null;

        // viewType comes from getItemViewType, so only the last position gets the footer holder.
        switch (viewType) {
            case TYPE_ITEM:
                // Regular item view.
                View creditCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_card_list_item, parent, false);
                viewHolder = new CreditCardViewHolder(creditCardView, keyBoardListener);
                break;

            case TYPE_FOOTER:
                // Footer view (add credit card)
                View addCreditCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_credit_card_list_item, parent, false);
                viewHolder = new AddCreditCardViewHolder(addCreditCardView, verticalTextManager, businessType);
                break;

            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CreditCardListViewHolder holder, int position) {
        // The footer row also receives its CreditCard entry from the list.
        CreditCard creditCard = creditCards.get(position);
        int itemType = getItemViewType(position);

        switch (itemType) {
            case TYPE_ITEM:
                ((CreditCardViewHolder) holder).bind(mContext, imageLoader, creditCard);
                break;

            case TYPE_FOOTER:
                ((AddCreditCardViewHolder) holder).bind(creditCard);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(CreditCardListViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind, so the call is delegated to the two-argument version.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the error marker is acted on; any other non-empty payload leaves the row as it
            // is.
            if (payloads.contains(PAYLOAD_SECURITY_CODE_ERROR)) {
                ((CreditCardViewHolder) holder).setSecurityCodeError();
            }
        }
    }
}
