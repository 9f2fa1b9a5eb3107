package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.databinding.AddCreditCardListItemBinding;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.repository.verticaltext.VerticalType;
import com.renretix.services.core.RxBus;

/**
 * Class : AddCreditCardViewHolder
 * Description : ViewHolder for add credit card. This class encapsulates all methods for interact with
 * add credit card control and create a event when add credit card button is clicked.
 */
public class AddCreditCardViewHolder extends CreditCardListViewHolder {
    private LinearLayout footerLinearLayout;
    private PeyaButton addCreditCardButton;

    /**
     * Constructor of AddCreditCardViewHolder class.
     *
     * @param itemView Add credit card control inflated.
     */
    public AddCreditCardViewHolder(final View itemView, VerticalTextManager verticalTextManager, String paymentMethodName) {
        super(itemView);
        // Two lookups are used: the binding for the header text and findViewById for the footer
        // views.
        AddCreditCardListItemBinding addCreditCardListItemBinding = DataBindingUtil.bind(itemView);
        footerLinearLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutCreditCardListItem);
        addCreditCardButton = (PeyaButton) itemView.findViewById(R.id.buttonCreditCardAddCardListItem);
        // The vertical text for the payment method name is inserted in lowercase form into the
        // visa_net_header format string.
        String formattedText = itemView.getContext().getString(R.string.visa_net_header, verticalTextManager.getVerticalText(paymentMethodName, VerticalType.THE_LOWERCASE));
        addCreditCardListItemBinding.textViewHeaderPaymentMethodOnlineCreditCard.setText(formattedText);
    }

    /**
     * Method : setupCreditCardView.
     * Description : Hide the add credit card footer.
     */
    private void setupCreditCardView() {
        footerLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Method : setupFooterView.
     * Description : Setup add credit card holder view.
     */
    private void setupFooterView() {
        footerLinearLayout.setVisibility(View.VISIBLE);
        // The click only posts an AddCreditCardClickEvent on the RxBus, so whoever subscribes
        // handles adding a card. The listener is set again on every footer bind, which replaces
        // the previous one.
        addCreditCardButton.setOnClickListener(v -> RxBus.getInstance().send(new AddCreditCardClickEvent()));
    }

    /**
     * Method : bind.
     * Description : Bind AddCreditCardViewHolder variables to set values.
     *
     * @param creditCard Data of credit card
     */
    public void bind(CreditCard creditCard) {
        // Only the footer entry shows the add button. Any other entry hides the footer, so the row
        // collapses.
        if (!creditCard.isFooter()) {
            setupCreditCardView();
        } else {
            setupFooterView();
        }
    }

    /**
     * Class : AddCreditCardClickEvent
     * Description : Event for add credit card.
     */
    public class AddCreditCardClickEvent {
        /**
         * Constructor of AddCreditCardClickEvent class.
         */
        public AddCreditCardClickEvent() {
        }
    }
}
