/*
 * Payment-method filter section: a title above a flexbox of FilterPaymentMethodButton toggles.
 * init stores the list and the online flag, hides the view for a null or empty list, otherwise
 * sets the title and adds one button per method. Methods that need filtering by SpreedlyUtils
 * share a single button. The buttons write their selection into the same model objects held in the
 * list, so getSelectedPaymentMethods reflects the user's clicks. restoreDefaults clears those
 * model flags only; the buttons' own state is not touched.
 */
package com.renretix.shoplist.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.renretix.R;
import com.renretix.baseui.utils.ui.ResourceHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.payment.utils.SpreedlyUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPaymentsView extends LinearLayout {
    /**
     * Value in dp, converted to pixels for the right and bottom margin of each button.
     */
    private final static int BUTTON_SEPARATION = 15;
    @BindView(R.id.tvFiltersPaymentModeTitle)
    TextView tvFiltersPaymentModeTitle;
    @BindView(R.id.fbFilterButtonsContainer)
    FlexboxLayout fbFilterButtonsContainer;
    private ResourceHelper resourceHelper = PeyaKoinJavaComponent.get(ResourceHelper.class);
    private boolean isOnlinePayments;
    private List<PaymentMethodForRefine> paymentMethodsForRefine;

    /**
     * Counts buttons added for methods that need filtering; it is never reset, so across every
     * init call the view holds at most one such button.
     */
    int filteredButtonsAdded = 0;

    public FilterPaymentsView(Context context) {
        super(context);
        initView();
    }

    public FilterPaymentsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterPaymentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Example: a list with two methods that need filtering and one that does not adds two buttons,
     * the first filtered method's and the other one's. A skipped method still counts in
     * getSelectedPaymentMethods if its model is selected.
     */
    private void addButtonsFilter(PaymentMethodForRefine paymentMethodForRefine, LayoutParams lparams) {
        // Payment methods that need filtering only get a single button
        if (SpreedlyUtils.requiresPaymentMethodFiltering(paymentMethodForRefine.getPaymentMethodId())) {
            if (filteredButtonsAdded < 1) {
                fbFilterButtonsContainer.addView(createButton(paymentMethodForRefine), lparams);
                filteredButtonsAdded++;
            }
        } else {
            fbFilterButtonsContainer.addView(createButton(paymentMethodForRefine), lparams);
        }
    }

    private FilterPaymentMethodButton createButton(PaymentMethodForRefine paymentMethodForRefine) {
        final FilterPaymentMethodButton filterPaymentMethodButton = new FilterPaymentMethodButton(getContext());
        filterPaymentMethodButton.init(paymentMethodForRefine, isOnlinePayments);
        return filterPaymentMethodButton;
    }

    /**
     * Keeps the title visible after inflation; init later sets its text or hides the whole view.
     */
    private void initView() {
        final View view = inflate(getContext(), R.layout.filter_channels_view, this);
        ButterKnife.bind(view);
        tvFiltersPaymentModeTitle.setVisibility(View.VISIBLE);
    }

    private void loadButtons() {
        // A single LayoutParams object is reused for every button, so all buttons share the same
        // size rule and margins.
        LayoutParams lparams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        lparams.setMargins(0, 0, resourceHelper.convertDpsToPixels(BUTTON_SEPARATION), resourceHelper.convertDpsToPixels(BUTTON_SEPARATION));
        if (paymentMethodsForRefine != null && !paymentMethodsForRefine.isEmpty()) {
            for (PaymentMethodForRefine paymentMethodForRefine : paymentMethodsForRefine) {
                addButtonsFilter(paymentMethodForRefine, lparams);
            }
        }
    }

    /**
     * Returns an empty list if init was never called or was given a null list.
     */
    public List<PaymentMethodForRefine> getSelectedPaymentMethods() {
        List<PaymentMethodForRefine> selectedPayments = new ArrayList<>();
        if (paymentMethodsForRefine == null) {
            return selectedPayments;
        }
        for (PaymentMethodForRefine paymentMethodForRefine : paymentMethodsForRefine) {
            if (paymentMethodForRefine.isSelected()) {
                selectedPayments.add(paymentMethodForRefine);
            }
        }
        return selectedPayments;
    }

    /**
     * Does not remove buttons added by an earlier call, so calling it again with a non-empty list
     * adds more buttons.
     */
    public void init(List<PaymentMethodForRefine> paymentMethodsForRefine, boolean isOnlinePayments) {
        this.paymentMethodsForRefine = paymentMethodsForRefine;
        this.isOnlinePayments = isOnlinePayments;

       if(paymentMethodsForRefine == null || paymentMethodsForRefine.isEmpty()) {
           this.setVisibility(GONE);
       } else {
           this.setVisibility(VISIBLE);

           if(isOnlinePayments) {
               tvFiltersPaymentModeTitle.setText(this.getContext().getString(R.string.checkout_online_payment_selected));
           } else {
               tvFiltersPaymentModeTitle.setText(this.getContext().getString(R.string.dialog_payment_chooser_delivery));
           }
           loadButtons();
       }
    }

    /**
     * Iterates a new list from getSelectedPaymentMethods, so clearing the flags does not change
     * the collection being traversed.
     */
    public void restoreDefaults() {
        for (PaymentMethodForRefine method: getSelectedPaymentMethods()
             ) {
            method.setSelected(false);
        }
    }
}
