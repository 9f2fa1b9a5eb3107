/*
 * Row holder for the entry that starts adding a new credit card. A tap on its title view goes to
 * the item click listener's add-card callback, and the row has no selection state or view-model
 * data to show. The two-argument constructor reshapes the card container so that only its bottom
 * corners are rounded. The four-argument constructor leaves the shape alone and fills the header
 * text from the vertical text manager instead.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renretix.R;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodAddCCVM;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.repository.verticaltext.VerticalType;
import com.renretix.utils.payment.CardUtils;

public class PaymentMethodAddCCVH extends BasePaymentMethodVH<PaymentMethodAddCCVM> implements View.OnClickListener {

    /**
     * This is an optional binding, so it stays null when the inflated layout lacks the view. Only
     * the four-argument constructor writes to it.
     */
    @BindView(R.id.textViewHeaderPaymentMethodOnlineCreditCard)
    @Nullable
    TextView textViewHeaderPaymentMethodOnlineCreditCard;

    private PaymentMethodItemClickListener paymentMethodItemClickListener;

    public PaymentMethodAddCCVH(View itemView, PaymentMethodItemClickListener paymentMethodItemClickListener) {
        super(itemView);
        // This repeats the binding the base constructor already performed, targeting the same view
        // and this class's field.
        ButterKnife.bind(this, itemView);
        this.paymentMethodItemClickListener = paymentMethodItemClickListener;
        // Only the title view gets a listener, not itemView, so a tap elsewhere on the row does
        // nothing.
        itemView.findViewById(R.id.tvAddCreditCardTitle).setOnClickListener(this);
        final MaterialCardView cardView = itemView.findViewById(R.id.container_add_card_item);
        float defaultRoundCorner = itemView.getContext().getResources().getDimension(R.dimen.default_round_corner);
        // The bottom corners are rounded by the default_round_corner dimension, and the top
        // corners get a zero-size cut, which leaves them square.
        ShapeAppearanceModel shapeAppearance =
                new ShapeAppearanceModel()
                        .toBuilder()
                        .setBottomLeftCorner(CornerFamily.ROUNDED, defaultRoundCorner)
                        .setBottomRightCorner(CornerFamily.ROUNDED, defaultRoundCorner)
                        .setTopLeftCorner(CornerFamily.CUT, 0)
                        .setTopRightCorner(CornerFamily.CUT, 0)
                        .build();
        cardView.setShapeAppearanceModel(shapeAppearance);
    }

    public PaymentMethodAddCCVH(View itemView, PaymentMethodItemClickListener paymentMethodItemClickListener, VerticalTextManager verticalTextManager, String vertical) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.paymentMethodItemClickListener = paymentMethodItemClickListener;
        itemView.findViewById(R.id.tvAddCreditCardTitle).setOnClickListener(this);
        // The lowercase text for the vertical is passed as the format argument of the
        // visa_net_header string.
        final String verticalText = verticalTextManager.getVerticalText(vertical, VerticalType.THE_LOWERCASE);
        final String header = itemView.getContext().getResources().getString(R.string.visa_net_header, verticalText);
        textViewHeaderPaymentMethodOnlineCreditCard.setText(header);

    }

    /**
     * Nothing to bind, because the row content is fixed. Both bindView overloads and setSelected
     * are empty.
     */
    @Override
    public void bindView(PaymentMethodAddCCVM paymentMethodAddCCVM, BasePaymentMethodListVM selectedPaymentMethodId) {

    }

    @Override
    public void bindView(PaymentMethodAddCCVM paymentMethodAddCCVM, BasePaymentMethodListVM selectedPayment, CardUtils.CardLocationType pixType) {

    }

    @Override
    public void onClick(View v) {
        // The tap is forwarded with no argument, so the listener alone decides how a card is
        // added.
        paymentMethodItemClickListener.onAddCreditCardClicked();
    }

    @Override
    public void setSelected(boolean selected) {

    }
}
