package com.renretix.presenters.checkout.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.databinding.CheckoutHeaderPanamaBinding;
import com.renretix.databinding.CheckoutHeaderVariantBinding;
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.VoucherData;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The amounts header of the checkout list, in the layout of the country's variant: binds the
 * header model and shows the Plus delivery discount label when the user's Plus benefit applies.
 */
public class CheckOutHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    @Nullable
    @BindView(R.id.discountPlusTextView)
    TextView plusDiscountLabel;

    @Nullable
    @BindView(R.id.tips_total_amount_cell)
    TipsCheckoutTotalAmountView tipsTotalAmountCell;

    public CheckOutHeaderViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ButterKnife.bind(this, binding.getRoot());
    }

    public void bind(CheckOutHeaderModel header, @Nullable VoucherData voucherData, boolean jokerV2Enabled) {
        if (binding instanceof CheckoutHeaderVariantBinding) {
            ((CheckoutHeaderVariantBinding) binding).setHeader(header);
        } else if (binding instanceof CheckoutHeaderPanamaBinding) {
            ((CheckoutHeaderPanamaBinding) binding).setHeader(header);
        }
        if (plusDiscountLabel != null) {
            plusDiscountLabel.setVisibility(header.isPlusDiscountFeeVisibility() ? View.VISIBLE : View.GONE);
        }
        binding.executePendingBindings();
    }
}
