/*
 * Binds one pay-on-delivery payment option row: a title, a radio button, an optional subtitle, a
 * detail button and a logo loaded from a remote image path. The three-argument bindView sets the
 * card's corner shape, divider and margins from the row's position in its group, then calls the
 * two-argument bindView to fill in the content. A click on the row or on the detail button first
 * selects the row through setSelected. setSelected checks the radio, updates the view model and
 * rebinds the subtitle and detail button for the payment type. It also recomputes from the shared
 * PaymentState whether the wallet switch is enabled. After that, a row click goes to the item
 * click listener as a delivery-payment click, and a detail click goes to it as an enter-amount
 * click.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.utils.StringUtils;
import com.renretix.paymentmethods.WalletWidgetInteractor;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.utils.ShopExtension;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.utils.payment.CardUtils;

public class PaymentMethodDeliveryVH extends BasePaymentMethodVH<PaymentMethodDeliveryVM> implements View.OnClickListener {

    /**
     * While false, setSelected does nothing, so the radio, the view model and the wallet switch
     * all keep their state; it starts true and only setEnabled changes it.
     */
    private boolean isEnabled = true;
    /**
     * The last model passed to bindView; clicks, setSelected and the type-specific binders all act
     * on it.
     */
    private PaymentMethodDeliveryVM viewModel;
    private PaymentMethodItemClickListener paymentMethodItemClickListener;
    @BindView(R.id.tvPaymentOptionDetail)
    PeyaButton tvPaymentOptionDetail;
    @BindView(R.id.rbPaymentOptionSelected)
    RadioButton rbPaymentOptionSelected;
    @BindView(R.id.tvPaymentOptionTitle)
    TextView tvPaymentOptionTitle;
    @BindView(R.id.tvPaymentOptionSubtitle)
    TextView tvPaymentOptionSubtitle;
    @BindView(R.id.container_delivery_item)
    MaterialCardView container;
    @BindView(R.id.cardDivider)
    View divider;
    @BindView(R.id.delivery_payment_method_image)
    ImageView deliveryPaymentMethodImage;
    /**
     * Shared payment state, read on every selection for the selected method and the wallet data
     * that decide whether the wallet switch is enabled.
     */
    private PaymentState paymentState;
    private WalletWidgetInteractor walletWidgetInteractor;
    private ImageLoader imageLoader;
    /**
     * Created lazily by getImageLoadCallback and then reused for every logo load of this holder.
     */
    private Callback imageLoadCallback;

    public PaymentMethodDeliveryVH(View itemView,
                                   PaymentMethodItemClickListener paymentMethodItemClickListener,
                                   PaymentState paymentState,
                                   WalletWidgetInteractor walletWidgetInteractor,
                                   ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.paymentMethodItemClickListener = paymentMethodItemClickListener;
        this.paymentState = paymentState;
        this.walletWidgetInteractor = walletWidgetInteractor;
        // The row's own click listener is set once here, while the detail button's listener is set
        // again on each bind.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(PaymentMethodDeliveryVM viewModel, BasePaymentMethodListVM deliveryVM) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            tvPaymentOptionTitle.setText(getTitleText(viewModel));
            // Selecting also runs bindPaymentType, so this refreshes the subtitle and detail
            // button on each bind; while isEnabled is false, none of them are refreshed by this
            // bind.
            setSelected(viewModel.isSelected());
            // The detail button gets this holder as its listener only when cash is not mandatory;
            // otherwise its listener is cleared.
            if (!ShopExtension.isCashMandatory(viewModel.getShop(), viewModel.getPaymentMethod())) {
                tvPaymentOptionDetail.setOnClickListener(this);
            } else {
                tvPaymentOptionDetail.setOnClickListener(null);
            }
            loadDeliveryImageView(viewModel.getPaymentMethod());
        }
    }

    @Override
    public void bindView(PaymentMethodDeliveryVM viewModel, BasePaymentMethodListVM deliveryVM, CardUtils.CardLocationType type) {
        Context context = itemView.getContext();
        // Each corner starts rounded with this radius; the cases below cut chosen corners to zero
        // so stacked cards meet with flat edges.
        float radius = context.getResources().getDimension(R.dimen.card_corner_radius);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, radius);
        // Resets the bottom margin to 0 on every bind, so only LAST and the default case end up
        // with bottom spacing, even on a reused holder.
        setContainerMargin(0);
        switch (type) {
            case FIRST:
                divider.setVisibility(View.VISIBLE);
                // FIRST keeps its top corners rounded, cuts the bottom ones flat and shows the
                // divider under it.
                builder.setBottomLeftCorner(CornerFamily.CUT, 0).setBottomRightCorner(CornerFamily.CUT, 0);
                break;
            case LAST:
                divider.setVisibility(View.GONE);
                // LAST keeps its bottom corners rounded, hides the divider and adds a 16dp bottom
                // margin below the group.
                builder.setTopLeftCorner(CornerFamily.CUT, 0).setTopRightCorner(CornerFamily.CUT, 0);
                setContainerMargin(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16dp));
                break;
            case INTERMEDIATE:
                divider.setVisibility(View.VISIBLE);
                // INTERMEDIATE cuts all four corners flat so it joins the cards above and below.
                builder.setAllCorners(CornerFamily.CUT, 0);
                break;
            // Any other location type keeps all four corners rounded, hides the divider and gets
            // the 16dp bottom margin.
            default:
                divider.setVisibility(View.GONE);
                setContainerMargin(itemView.getResources().getDimensionPixelSize(R.dimen.dimen_16dp));
                break;
        }
        container.setShapeAppearanceModel(builder.build());
        // Content is bound after the shape, so every call through this overload also runs the
        // selection and image logic.
        bindView(viewModel, deliveryVM);
    }

    private Callback getImageLoadCallback() {
        if (imageLoadCallback == null) {
            imageLoadCallback = new Callback() {
                @Override
                public void onError() {
                    // unbind sets this field to null, so a load that finishes after unbinding
                    // finds null here and changes nothing.
                    if (deliveryPaymentMethodImage != null) {
                        deliveryPaymentMethodImage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess() {
                    if (deliveryPaymentMethodImage != null) {
                        deliveryPaymentMethodImage.setVisibility(View.VISIBLE);
                    }
                }
            };
        }
        return imageLoadCallback;
    }

    /**
     * Left and right margins are always 16dp and the top margin 0; only the bottom margin uses the
     * argument. For example, setContainerMargin(0) gives (16dp, 0, 16dp, 0). New LayoutParams
     * replace the old ones each time, with full width and wrapped height.
     */
    private void setContainerMargin(int margin) {
        int marginInPx = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        ViewGroup.MarginLayoutParams containerLayout = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        containerLayout.setMargins(marginInPx, 0, marginInPx, margin);
        container.setLayoutParams(containerLayout);
    }

    @Override
    public void onClick(View view) {
        // Either click target selects the row before dispatching, so the radio and the wallet
        // switch update even when no listener is set.
        setSelected(true);
        if (view.getId() == R.id.tvPaymentOptionDetail) {
            goToEnterAmountFlow();
        } else if (viewModel != null && paymentMethodItemClickListener != null) {
            paymentMethodItemClickListener.onDeliveryPaymentClicked(this, viewModel);
        }
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void setSelected(boolean hasToBeSelected) {
        if (isEnabled) {
            rbPaymentOptionSelected.setChecked(hasToBeSelected);
            viewModel.setSelected(hasToBeSelected);
            // Runs after viewModel.setSelected because bindForCash and bindForDescriptionType read
            // viewModel.isSelected.
            bindPaymentType();
            boolean onlineIsAvailable = false;
            if (paymentState.getSelectedPaymentMethod() != null) {
                onlineIsAvailable = paymentState.getSelectedPaymentMethod().isOnline();
            }
            // Enabled when wallet cash collection is on, or when this row is being deselected
            // while an online method is selected, or when nothing is selected. For example, with
            // cash collection off, an online method selected and hasToBeSelected true, the switch
            // is disabled.
            boolean isSwitchEnabled = paymentState.getPaymentWalletData().getWalletCashCollection() || !hasToBeSelected && onlineIsAvailable || paymentState.getSelectedPaymentMethod() == null;
            walletWidgetInteractor.setSwitchEnabled(isSwitchEnabled);
        }
    }

    private void bindPaymentType() {
        // Cash is checked first; types accepted by isDescriptionType come next; any other type
        // hides both the detail button and the subtitle.
        if (viewModel.getPaymentMethod().isCashType()) {
            bindForCash();
        } else if (isDescriptionType(viewModel.getPaymentMethod())) {
            bindForDescriptionType();
        } else {
            tvPaymentOptionDetail.setVisibility(View.GONE);
            tvPaymentOptionSubtitle.setVisibility(View.GONE);
        }
    }

    private void bindForCash() {
        if (viewModel != null && viewModel.getPaymentMethod() != null && viewModel.getPaymentMethod().isCashType()) {
            // The amount subtitle appears only when the amount is positive and the row is
            // selected. A selected row with amount 0 falls to the else branch and shows the
            // edit_cash_cell text with no subtitle.
            if (viewModel.getPaymentMethod().getAmount() > 0 && viewModel.isSelected()) {
                String changeText = String.format(itemView.getContext().getString(R.string.paying_with), viewModel.getAmountString());
                tvPaymentOptionSubtitle.setText(changeText);
                tvPaymentOptionSubtitle.setVisibility(View.VISIBLE);
                tvPaymentOptionDetail.setText(itemView.getContext().getString(R.string.edit));
                tvPaymentOptionDetail.setVisibility(View.VISIBLE);
            } else {
                tvPaymentOptionDetail.setVisibility(View.VISIBLE);
                tvPaymentOptionDetail.setText(itemView.getContext().getString(R.string.edit_cash_cell));
                tvPaymentOptionSubtitle.setVisibility(View.GONE);
            }
        }
    }

    private void bindForDescriptionType() {
        // For these types the detail button is always visible; only its text and the subtitle
        // depend on the selection and on the notes.
        tvPaymentOptionDetail.setVisibility(View.VISIBLE);
        if (viewModel.isSelected() && !StringUtils.isNullOrEmptyString(viewModel.getPaymentMethod().getNotes())) {
            tvPaymentOptionDetail.setText(itemView.getContext().getString(R.string.edit));
            tvPaymentOptionSubtitle.setVisibility(View.VISIBLE);
            tvPaymentOptionSubtitle.setText(viewModel.getPaymentMethod().getNotes());
        } else {
            tvPaymentOptionDetail.setText(itemView.getContext().getString(R.string.enter_description));
            tvPaymentOptionSubtitle.setVisibility(View.GONE);
        }
    }

    private boolean isDescriptionType(PaymentMethod paymentMethod) {
        // Returns false for a null method, so bindPaymentType then hides the detail button and the
        // subtitle.
        return paymentMethod != null && (paymentMethod.isEdenredType() || paymentMethod.isTicketType());
    }

    private String getTitleText(PaymentMethodDeliveryVM model) {
        // Returns an empty title when there is no model or no payment method.
        if (model != null && model.getPaymentMethod() != null) {
            return model.getPaymentMethod().getDescriptionES();
        }
        return "";
    }

    private void goToEnterAmountFlow() {
        if (paymentMethodItemClickListener != null) {
            paymentMethodItemClickListener.onEnterAmountClicked(this, viewModel);
        }
    }

    /**
     * Nothing is loaded when there is no image name, and the view is cleared and hidden.
     * The name gets "-and" before ".png", so "x.png" is requested as "x-and.png".
     */
    private void loadDeliveryImageView(PaymentMethod paymentMethod) {
        // The image view is not made visible here; the shared callback shows it on success and
        // hides it on error. String.replace changes every occurrence of ".png" in the name, not
        // just the last one.
        if (paymentMethod.getImageURL() != null) {
            String urlLogo = "https://images.cdn.example/image/app/payment-methods/online-payments/checkout/"
                    + paymentMethod.getImageURL().replace(".png", "-and.png");
            imageLoader.load(urlLogo)
                    .callback(getImageLoadCallback())
                    .into(deliveryPaymentMethodImage);
        } else {
            // Clearing the drawable stops a reused holder from keeping the previous row's logo.
            deliveryPaymentMethodImage.setImageDrawable(null);
            deliveryPaymentMethodImage.setVisibility(View.GONE);
        }
    }

}
