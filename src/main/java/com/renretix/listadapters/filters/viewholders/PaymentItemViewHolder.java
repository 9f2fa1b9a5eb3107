/*
 * Draws one payment method row: its name, its restaurant count in brackets, a tick when selected,
 * and a balloon background chosen by the row's position in its group. The four background
 * drawables are looked up by name once per holder, when it is built, and reused on every bind.
 * Tapping the row hands the bound method to the callback given at construction. Because the
 * listener is replaced on each bind, a recycled holder always reports the model from its latest
 * bind.
 */
package com.renretix.listadapters.filters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.callbacks.PaymentItemCallback;
import com.renretix.home.model.PaymentMethodForRefine;

public class PaymentItemViewHolder extends PaymentBaseViewHolder {

    @BindView(R.id.textViewHomePaymentMethodName)
    TextView textViewPaymentMethodName;
    @BindView(R.id.textViewHomePaymentMethodQuantity)
    TextView textViewPaymentMethodQuantity;
    @BindView(R.id.imageViewHomePaymentMethodTick)
    ImageView imageViewHomePaymentMethodTick;
    @BindView(R.id.relativeLayoutHomePaymentMethodRow)
    RelativeLayout relativeLayoutPaymentMethodItem;
    @BindView(R.id.viewPaymentMethodRefineSeparator)
    View viewPaymentMethodRefineSeparator;
    /**
     * Drawable ids resolved by name in the constructor; each stays 0 if its name is not found or
     * the lookup throws.
     */
    private int itemTopBackground;
    private int itemMiddleBackground;
    private int itemAloneBackground;
    private int itemBottomBackground;
    private FontsUtil fontsUtil;
    private PaymentItemCallback callback;


    public PaymentItemViewHolder(View itemView, FontsUtil fontsUtil, PaymentItemCallback callback) {
        super(itemView);
        this.callback = callback;
        this.fontsUtil = fontsUtil;
        // Resolving the four ids here means a bind does no name lookups.
        try {
            itemTopBackground = getResId("white_balloon_top_selector", itemView.getContext());
            itemMiddleBackground = getResId("white_balloon_middle_rect_selector", itemView.getContext());
            itemAloneBackground = getResId("white_balloon_alone_selector", itemView.getContext());
            itemBottomBackground = getResId("white_balloon_bottom_selector", itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id of the named drawable in the app's own package, or 0 when
     * Resources.getIdentifier finds no such name or the lookup throws. Passing 0 to
     * setBackgroundResource clears the background.
     */
    private int getResId(String resourceName, Context context) {
        try {
            Resources res = context.getResources();
            return res.getIdentifier(resourceName, "drawable", context.getPackageName());
        } catch (Exception e) {
            Log.e("RenreTix", "Failure to get drawable id.", e);
            return 0;
        }
    }

    @Override
    public void bindView(final PaymentMethodForRefine paymentMethod) {
        itemView.setClickable(true);
        textViewPaymentMethodName.setText(paymentMethod.getDescriptionES());
        // The count is wrapped in brackets, so a method used by 12 restaurants shows "(12)".
        textViewPaymentMethodQuantity.setText("(" + paymentMethod.getTotalRestaurantsInvolved() + ")");
        // Top and middle rows show the separator, while alone and bottom rows hide it. Any other
        // value leaves the background and separator from the previous bind, and a null value
        // throws NullPointerException.
        switch (paymentMethod.getBackground()) {
            case "top":
                relativeLayoutPaymentMethodItem.setBackgroundResource(itemTopBackground);
                viewPaymentMethodRefineSeparator.setVisibility(View.VISIBLE);
                break;
            case "middle":
                relativeLayoutPaymentMethodItem.setBackgroundResource(itemMiddleBackground);
                viewPaymentMethodRefineSeparator.setVisibility(View.VISIBLE);
                break;
            case "alone":
                relativeLayoutPaymentMethodItem.setBackgroundResource(itemAloneBackground);
                viewPaymentMethodRefineSeparator.setVisibility(View.GONE);
                break;
            case "bottom":
                relativeLayoutPaymentMethodItem.setBackgroundResource(itemBottomBackground);
                viewPaymentMethodRefineSeparator.setVisibility(View.GONE);
                break;
        }

        // The tick is shown only for a selected method and is taken out of the layout otherwise.
        if (paymentMethod.isSelected()) {
            textViewPaymentMethodName.setTypeface(fontsUtil.getRegular());
            textViewPaymentMethodQuantity.setTypeface(fontsUtil.getRegular());
            imageViewHomePaymentMethodTick.setVisibility(View.VISIBLE);
        } else {
            textViewPaymentMethodQuantity.setTypeface(fontsUtil.getRegular());
            textViewPaymentMethodName.setTypeface(fontsUtil.getRegular());
            imageViewHomePaymentMethodTick.setVisibility(View.GONE);
        }
        // A new listener replaces the one from the previous bind, so the callback receives this
        // bind's model.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPaymentItemClicked(paymentMethod);
            }
        });
    }
}
