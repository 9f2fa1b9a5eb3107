/*
 * Row holder for a saved credit card in a payment method list. bindView first stores the view
 * model. It then fills in the card image, masked suffix, expiration and radio state, and applies
 * rejected or available styling from the view model's rejected-card list. Finally it shows any bin
 * campaign discount and writes the promo text back into the view model. When the row is enabled, a
 * tap checks the radio, marks the view model selected, notifies the click listener and may enable
 * the wallet option. bindView must run before any click or setSelected call, because both use the
 * stored view model.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renretix.R;
import com.renretix.activities.checkout.PaymentErrorUtils;
import com.renretix.activities.checkout.error.PaymentErrorReason;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.CreditCardUtil;
import com.renretix.models.utils.TextNormalizer;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.paymentmethods.WalletWidgetInteractor;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.presenters.checkout.timerange.DateHelper;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.utils.payment.CardUtils;

import org.jetbrains.annotations.Nullable;

public class PaymentMethodCCVH extends BasePaymentMethodVH<PaymentMethodCCVM> implements View.OnClickListener {

    /**
     * Shown in the expiration label instead of a date when the card's payment method is WebPay
     * one-click.
     */
    private static final String DEBIT_WEBPAY_TEXT = "Débito - Webpay";

    /**
     * Created lazily once per holder and reused for every image load.
     */
    private Callback imageLoadCallback;
    @BindView(R.id.ivCreditCard)
    @Nullable
    ImageView ivCreditCard;
    @BindView(R.id.tvCreditCardItemSecret)
    @Nullable
    TextView tvCreditCardItemSecret;
    @BindView(R.id.tvCreditCardItemLastNumbers)
    @Nullable
    TextView tvCreditCardItemLastNumbers;
    @BindView(R.id.tvCreditCardItemExpiration)
    @Nullable
    TextView tvCreditCardItemExpiration;
    @BindView(R.id.tvCreditCardExpirationLabel)
    @Nullable
    TextView tvExpirationLabel;
    /**
     * This is the only non-optional binding, so the generated binding fails when the layout has no
     * radio button.
     */
    @BindView(R.id.cardRadioButton)
    RadioButton cardRadioButton;
    @BindView(R.id.btnDeleteCreditCard)
    @Nullable
    ImageView btnDeleteCreditCard;
    @BindView(R.id.iv_promo_icon)
    @Nullable
    ImageView ivPromoIcon;
    private ImageLoader imageLoader;
    private PaymentMethodItemClickListener paymentMethodItemClickListener;
    /**
     * Defaults to true. When the boolean constructor passes false, a card absent from the rejected
     * list is still styled as rejected and disabled.
     */
    private boolean enabledCard = true;
    /**
     * Set by bindView and read by onClick, setSelected, setRejected and the delete callback.
     */
    protected PaymentMethodCCVM viewModel;
    /**
     * Left null by the enabledCard constructor, in which case onClick does not call it.
     */
    private WalletWidgetInteractor walletWidgetInteractor;
    /**
     * These alphas use the 0 to 255 scale of ImageView.setAlpha(int): 255 is opaque and 150 is
     * about 59 percent.
     */
    private static final int AVAILABLE_ALPHA_INT = 255;
    private static final int REJECTED_ALPHA_INT = 150;

    /**
     * These alphas use the 0 to 1 scale of View.setAlpha(float).
     */
    private static final float AVAILABLE_ALPHA_FLOAT = 1f;
    private static final float REJECTED_ALPHA_FLOAT = 0.5f;

    /**
     * Used as the radius for every corner, so the card ends up square.
     */
    private static int ZERO_VALUE = 0;

    /**
     * Dimming for an expired card, which is lighter than the 0.5 used for a rejected card.
     */
    private static final float ALPHA = 0.8f;

    public PaymentMethodCCVH(View itemView, ImageLoader imageLoader, PaymentMethodItemClickListener paymentMethodItemClickListener, WalletWidgetInteractor walletWidgetInteractor) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.paymentMethodItemClickListener = paymentMethodItemClickListener;
        // The item click calls this interactor when it is set.
        this.walletWidgetInteractor = walletWidgetInteractor;
        initView();
    }

    public PaymentMethodCCVH(final View itemView,
                             final ImageLoader imageLoader,
                             final PaymentMethodItemClickListener paymentMethodItemClickListener,
                             final boolean enabledCard) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.paymentMethodItemClickListener = paymentMethodItemClickListener;
        this.enabledCard = enabledCard;
        initView();
    }

    /**
     * The whole row takes the click here, unlike the add-card row, which listens only on its
     * title.
     */
    private void initView() {
        if (null != itemView) {
            itemView.setOnClickListener(this);
            modifyCardCorners();
        }
    }

    private void modifyCardCorners() {
        final MaterialCardView cardView = itemView.findViewById(R.id.container_cc_item);
        if (null != cardView) {
            ShapeAppearanceModel shapeAppearance =
                    new ShapeAppearanceModel()
                            .toBuilder()
                            .setAllCorners(CornerFamily.ROUNDED, ZERO_VALUE)
                            .build();
            cardView.setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * The URL is built from the card's image name when there is one, for example "visa.png"
     * becomes "visa-and.png". Otherwise it is built from the card name, so "Master Card" becomes
     * "pay-master-card-and.png", if formatText leaves the name unchanged.
     */
    private void loadCreditCardImageView(@NonNull final CreditCard creditCard) {
        String url;
        if (creditCard.getImage() != null) {
            String newImageName = creditCard.getImage().replace(".png", "-and.png");
            url = "https://images.example/image/payment-methods/online-payments/checkout/" + newImageName;
        } else {
            String newImageName = "pay-" + TextNormalizer.formatText(creditCard.getCardName()).toLowerCase().replace(" ", "-");
            url = "https://images.example/image/payment-methods/online-payments/checkout/" + newImageName + "-and.png";
        }
        // The callback shows the image on success and hides it on error, after the load finishes.
        imageLoader.load(url).callback(getImageLoadCallback()).into(ivCreditCard);
    }

    private Callback getImageLoadCallback() {
        if (null == imageLoadCallback) {
            imageLoadCallback = new Callback() {
                @Override
                public void onSuccess() {
                    if (ivCreditCard != null) {
                        ivCreditCard.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {
                    if (ivCreditCard != null) {
                        ivCreditCard.setVisibility(View.GONE);
                    }
                }
            };
        }
        return imageLoadCallback;
    }

    private void setupCreditCardView(CreditCard creditCard) {
        if (creditCard != null) {
            loadCreditCardImageView(creditCard);
            // The image is shown right away, and a later load error hides it again through the
            // shared callback.
            ivCreditCard.setVisibility(View.VISIBLE);
            tvCreditCardItemSecret.setVisibility(View.VISIBLE);
            tvCreditCardItemLastNumbers.setVisibility(View.VISIBLE);
            tvCreditCardItemLastNumbers.setText(CardUtils.getCardSuffix(creditCard));
            showExpirationDate(creditCard.getExpiration(), creditCard.getPaymentMethod().isWebPayOneClick());
            // bindView overrides this with the view model's selected flag right after this method
            // returns.
            cardRadioButton.setChecked(creditCard.isSelected());
            btnDeleteCreditCard.setVisibility(View.VISIBLE);

            // Replaces the expiration label with text for the card's operation type.
            if (creditCard.isChangeExpirationLabel()) {
                loadExpirationLabel(creditCard);
            }

            // An expired date disables the item and dims it; a null or empty expiration skips the
            // check. Otherwise the item's alpha is restored; setRejected keeps an expired item
            // disabled.
            if (!TextUtils.isEmpty(creditCard.getExpiration()) && !DateHelper.isExpirationDateValid(creditCard.getExpiration())) {
                itemView.setEnabled(false);
                itemView.setAlpha(ALPHA);
                ivCreditCard.setAlpha(ALPHA);
                tvCreditCardItemSecret.setAlpha(ALPHA);
                tvCreditCardItemLastNumbers.setAlpha(ALPHA);
            } else {
                // Only the row and image alpha are reset here; the text views get their alpha from
                // setRejected, which runs next in bindView.
                itemView.setAlpha(AVAILABLE_ALPHA_FLOAT);
                ivCreditCard.setAlpha(AVAILABLE_ALPHA_FLOAT);
            }

        }

    }

    private void loadExpirationLabel(CreditCard creditCard) {
        final String label = CardUtils.loadCardExpirationLabel(creditCard.getCardOperationType());
        tvExpirationLabel.setText(label);
    }

    @OnClick(R.id.btnDeleteCreditCard)
    @Optional
    public void deleteCreditCardClicked() {
        paymentMethodItemClickListener.onDeleteCreditCardClicked(viewModel);
    }

    @Override
    public void onClick(View v) {
        // An expired or rejected row is disabled, so taps on it are ignored.
        if (itemView.isEnabled()) {
            setSelected(true);
            paymentMethodItemClickListener.onCreditCardClicked(this, viewModel);
            if (walletWidgetInteractor != null) {
                walletWidgetInteractor.enableWalletOption(true);
            }
        }

    }

    /**
     * Writes both the radio and the view model, so a recycled row picks up its state from the view
     * model on the next bind.
     */
    @Override
    public void setSelected(boolean selected) {
        cardRadioButton.setChecked(selected);
        viewModel.setSelected(selected);
    }

    @Override
    public void bindView(PaymentMethodCCVM paymentMethodCCVM, BasePaymentMethodListVM selectedPaymentMethodId) {
        // Stored first, because setSelected and setRejected both read viewModel.
        viewModel = paymentMethodCCVM;
        setupCreditCardView(paymentMethodCCVM.getCreditCard());
        setSelected(paymentMethodCCVM.isSelected());
        // Runs after setupCreditCardView, so rejected styling overrides the expiry styling.
        setRejected();
        setDiscount(paymentMethodCCVM.getDiscount());
        // This is null when the layout has no promoText view.
        paymentMethodCCVM.setPromoText(getPromoText());
    }

    @Override
    public void bindView(PaymentMethodCCVM paymentMethodCCVM, BasePaymentMethodListVM selectedPayment, CardUtils.CardLocationType pixType) {

    }


    private String getPromoText() {
        final TextView promoTextView = itemView.findViewById(R.id.promoText);
        return promoTextView != null ? promoTextView.getText().toString() : null;
    }

    /**
     * Without a tv_promo_title view the method returns and the campaign block is left as is. With
     * one, a null discount hides the block, and a non-null discount shows its title and loads its
     * left icon.
     */
    private void setDiscount(BinCampaign discount) {
        final TextView textView = itemView.findViewById(R.id.tv_promo_title);
        final LinearLayout linearLayout = itemView.findViewById(R.id.ll_campaign_info);
        if (textView == null) {
            return;
        }
        if (discount == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText(discount.getTitle());
            ivPromoIcon.setVisibility(View.VISIBLE);
            imageLoader.load(discount.getLeft_icon()).into(ivPromoIcon);
        }
    }

    /**
     * A rejected card with a non-empty reason hides the expiration, shows the reason text in the
     * label, and is disabled unless the reason is insufficient funds or other. A rejected card
     * with an empty reason is left unchanged. A card that was not rejected is styled available
     * when enabledCard is true, and rejected otherwise.
     */
    private void setRejected() {
        if (rejectedViewIsRequired(viewModel.getCreditCard())) {
            if (rejectedLabelIsRequired(viewModel.getCreditCard())) {
                final String rejectedReason = PaymentErrorUtils.provideRejectedReason(CreditCardUtil
                        .getCardFromList(viewModel.getCreditCard(), viewModel.getRejectedCards())
                        .getRejectedReason());

                tvCreditCardItemExpiration.setVisibility(View.GONE);
                tvExpirationLabel.setText(rejectedReason);

                if (disableForRejectedCard(viewModel.getCreditCard())) {
                    updateRejectedView();
                }
            }
        } else {
            if (enabledCard) {
                updateAvailableView(viewModel.getCreditCard());
            } else {
                updateRejectedView();
            }
        }

    }

    /**
     * Looks up the card's entry in the view model's rejected-card list and reports its rejected
     * flag.
     */
    private boolean rejectedViewIsRequired(CreditCard creditCard) {
        final CreditCard currentCreditCard = CreditCardUtil.getCardFromList(creditCard, viewModel.getRejectedCards());
        return currentCreditCard != null && currentCreditCard.isRejected();
    }

    private boolean rejectedLabelIsRequired(CreditCard creditCard) {
        final CreditCard currentCreditCard = CreditCardUtil.getCardFromList(creditCard, viewModel.getRejectedCards());
        return currentCreditCard != null &&
                !PaymentErrorUtils
                        .provideRejectedReason(currentCreditCard.getRejectedReason())
                        .isEmpty();
    }

    /**
     * Returns false for a null reason. Insufficient funds and other, compared ignoring case, keep
     * the card selectable.
     */
    private boolean disableForRejectedCard(CreditCard creditCard) {
        final CreditCard currentCreditCard = CreditCardUtil.getCardFromList(creditCard, viewModel.getRejectedCards());
        return currentCreditCard.getRejectedReason() != null &&
                !currentCreditCard.getRejectedReason().equalsIgnoreCase(PaymentErrorReason.INSUFFICIENT_FUNDS.getReason()) &&
                !currentCreditCard.getRejectedReason().equalsIgnoreCase(PaymentErrorReason.OTHER.getReason());
    }

    private void updateAvailableView(CreditCard creditCard) {
        // Even a card styled as available stays disabled when its expiration is set and no longer
        // valid.
        itemView.setEnabled(TextUtils.isEmpty(creditCard.getExpiration()) || DateHelper.isExpirationDateValid(creditCard.getExpiration()));
        itemView.setClickable(true);
        cardRadioButton.setEnabled(true);
        cardRadioButton.setAlpha(AVAILABLE_ALPHA_FLOAT);
        // Uses the int overload, so it needs the 0 to 255 constant.
        ivCreditCard.setAlpha(AVAILABLE_ALPHA_INT);
        tvCreditCardItemLastNumbers.setAlpha(AVAILABLE_ALPHA_FLOAT);
        tvCreditCardItemExpiration.setAlpha(AVAILABLE_ALPHA_FLOAT);
        tvCreditCardItemExpiration.setAlpha(AVAILABLE_ALPHA_FLOAT);
        tvCreditCardItemSecret.setAlpha(AVAILABLE_ALPHA_FLOAT);
        tvCreditCardItemSecret.setVisibility(View.VISIBLE);

        showExpirationDate(creditCard.getExpiration(), creditCard.getPaymentMethod().isWebPayOneClick());

        tvExpirationLabel.setAlpha(AVAILABLE_ALPHA_FLOAT);
        // The raw expiration is written even when showExpirationDate put the WebPay text in the
        // label instead.
        tvCreditCardItemExpiration.setText(creditCard.getExpiration());
        tvCreditCardItemExpiration.setVisibility(View.VISIBLE);
    }

    /**
     * WebPay one-click takes priority over the date. A null or empty expiration leaves whatever
     * text the view already shows.
     */
    private void showExpirationDate(String expiration, boolean isWebPayOneClick) {
        if (isWebPayOneClick) {
            tvExpirationLabel.setText(DEBIT_WEBPAY_TEXT);
        } else if (expiration != null && !expiration.isEmpty()) {
            tvCreditCardItemExpiration.setText(expiration);
        }
    }

    /**
     * Unchecks the radio, but the view model's selected flag is left as it was.
     */
    private void updateRejectedView() {
        itemView.setEnabled(false);
        itemView.setClickable(false);
        cardRadioButton.setChecked(false);
        cardRadioButton.setEnabled(false);
        cardRadioButton.setAlpha(REJECTED_ALPHA_FLOAT);
        ivCreditCard.setAlpha(REJECTED_ALPHA_INT);
        tvCreditCardItemLastNumbers.setAlpha(REJECTED_ALPHA_FLOAT);
        tvCreditCardItemExpiration.setAlpha(REJECTED_ALPHA_FLOAT);
        tvExpirationLabel.setAlpha(REJECTED_ALPHA_FLOAT);
        tvCreditCardItemSecret.setAlpha(REJECTED_ALPHA_FLOAT);
    }

}
