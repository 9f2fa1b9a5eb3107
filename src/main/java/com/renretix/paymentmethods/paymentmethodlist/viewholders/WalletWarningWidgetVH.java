/*
 * Shows or collapses a wallet warning row in the payment list. Its visibility is kept in a static
 * flag shared by all instances. The static showWarning method can therefore be called from an
 * activity whether or not the row exists yet: it applies at once if the view is found, and
 * otherwise a holder built later applies it in its constructor. Binding can only hide the row,
 * which it does when the selected method is online; it never shows it.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.utils.payment.CardUtils;

public class WalletWarningWidgetVH extends BasePaymentMethodVH {

    /**
     * Tracks the last visibility that was set; showWarning sets it when the view does not exist
     * yet, so a holder built later uses the requested visibility.
     */
    private static boolean showWarning = false;
    /**
     * Read on each bind to find the selected method.
     */
    private PaymentState paymentState;

    public WalletWarningWidgetVH(View view, PaymentState paymentState) {
        super(view);
        this.paymentState = paymentState;
        // A new holder takes the last stored visibility, including one requested before the view
        // existed.
        setVisibility(view, showWarning ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding also sets the width, height and margins to 0, so the row takes up no space in the
     * list. Showing restores wrapped height, full width and 16dp margins on every side. Either way
     * the static flag is updated to match.
     */
    private static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visibility == View.VISIBLE) {
            int margin = (int) view.getResources().getDimension(R.dimen.dimen_16dp);
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(margin, margin, margin, margin);
            showWarning = true;
        } else {
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.setMargins(0, 0, 0, 0);
            showWarning = false;
        }

        view.setLayoutParams(layoutParams);
    }

    public static void showWarning(AppCompatActivity parentActivity, int visibility) {
        // The row is looked up in the activity by id, so this finds it only while the row is
        // attached to that activity's views.
        View view = parentActivity.findViewById(R.id.walletWarningWidget);
        if (view == null) {
            // When the view is not present, the requested visibility is kept for a holder built
            // later.
            showWarning = visibility == View.VISIBLE;
        } else {
            setVisibility(view, visibility);
        }
    }

    @Override
    public void bindView(BasePaymentMethodListVM warningWidget, BasePaymentMethodListVM listVm, CardUtils.CardLocationType type) {

    }

    @Override
    public void bindView(BasePaymentMethodListVM warningWidget, BasePaymentMethodListVM listVm) {
        PaymentMethod selectedPaymentMethod = paymentState.getSelectedPaymentMethod();
        // A null selection counts as not online, so the row keeps its current visibility.
        boolean selectedPaymentMethodIsOnline = selectedPaymentMethod != null && selectedPaymentMethod.isOnline();

        if (selectedPaymentMethodIsOnline) {
            setVisibility(itemView, View.GONE);
        }
    }

    @Override
    public void setSelected(boolean hasToBeSelected) {

    }
}
