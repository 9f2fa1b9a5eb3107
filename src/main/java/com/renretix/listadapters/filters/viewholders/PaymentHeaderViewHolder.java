/*
 * Draws a section header in the payment-method list. It picks an icon and a title string from the
 * header type of the bound model. Only the two type strings declared here change the views.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.home.model.PaymentMethodForRefine;

public class PaymentHeaderViewHolder extends PaymentBaseViewHolder {

    /**
     * Header type values matched by the switch in bindView.
     */
    private static final String NOT_ONLINE = "not-online";
    private static final String ONLINE = "online";

    @BindView(R.id.textViewHomePaymentMethodHeader)
    TextView textViewHomePaymentMethodHeader;
    @BindView(R.id.imageViewHomePaymentMethodHeaderImage)
    ImageView imageViewHomePaymentMethodHeaderImage;

    public PaymentHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(PaymentMethodForRefine paymentMethodForRefine) {
        // Any other header type leaves the icon and title from the row's previous bind. A null
        // type throws NullPointerException, as switching on a null String does.
        switch (paymentMethodForRefine.getHeaderType()) {
            case ONLINE:
                imageViewHomePaymentMethodHeaderImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.image_paymentmethod_online));
                textViewHomePaymentMethodHeader.setText(itemView.getContext().getString(R.string.online_payment_header));
                break;
            case NOT_ONLINE:
                imageViewHomePaymentMethodHeaderImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.image_paymentmethod_delivery));
                textViewHomePaymentMethodHeader.setText(itemView.getContext().getString(R.string.delivery_payment_title));
                break;
        }
    }
}
