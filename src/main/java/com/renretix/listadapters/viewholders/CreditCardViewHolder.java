package com.renretix.listadapters.viewholders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.KeyboardUtils;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.utils.TextNormalizer;
import com.renretix.services.core.RxBus;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.utils.payment.CardUtils;

/**
 * Class : CreditCardViewHolder
 * Description : ViewHolder for credit card. This class encapsulates all methods for interact with
 * credit card control and create a event when this is selected.
 */
public class CreditCardViewHolder extends CreditCardListViewHolder implements View.OnClickListener {
    /**
     * Fixed CVV lengths. The filter actually applied comes from CardUtils.calculateCvvLength.
     */
    public static final int CVV_LENGTH = 3;
    public static final int AMERICAN_EXPRESS_CVV_LENGTH = 4;
    public static final String AMERICAN_EXPRESS = "american_express";

    private static final String CREDIT_CARD_IMAGE_FORMAT = "https://images.cdn.example/image/shop/payment-methods/online-payments/checkout/";
    private static final String CREDIT_CARD_IMAGE_FORMAT_NAME = "https://images.cdn.example/image/shop/payment-methods/online-payments/checkout/pay-";
    private static final String CREDIT_CARD_PNG = ".png";
    private static final String CREDIT_CARD_ND_PNG = "-and.png";
    private static final String CREDIT_CARD_SPACE = " ";
    private static final String CREDIT_CARD_MIDDLE_DASH = "-";
    private static final String EMPTY_STRING = "";

    /**
     * Field : RelativeLayout.
     * Description : RelativeLayout for credit card item.
     */
    @BindView(R.id.relativeLayoutCreditCardItem)
    RelativeLayout creditCardItemRelativeLayout;

    /**
     * Field : ImageView.
     * Description : CreditCard Image.
     */
    @BindView(R.id.ivCreditCard)
    ImageView creditCardImageView;

    /**
     * Field : TextView.
     * Description : TextView for credit card secret text.
     */
    @BindView(R.id.tvCreditCardItemSecret)
    TextView creditCardSecretTextView;

    /**
     * Field : TextView.
     * Description : TextView for last four numbers of the credit card.
     */
    @BindView(R.id.tvCreditCardItemLastNumbers)
    TextView creditCardLastNumbersTextView;

    /**
     * Field : PeyaButton.
     * Description : Button for delete credit card item.
     */
    @BindView(R.id.btnDeleteCreditCard)
    PeyaButton deleteCreditCardImageView;

    /**
     * Field : RadioButton.
     * Description : Selection state of this credit card.
     */
    @BindView(R.id.rbCreditCard)
    RadioButton cardRadioButton;

    /**
     * Field : TextView.
     * Description : Label for Expiration of credit card.
     */
    @BindView(R.id.textViewCreditCardItemExpirationLabel)
    TextView creditCardExpirationTextView;

    /**
     * Field : TextView.
     * Description : Date for Expiration of credit card.
     */
    @BindView(R.id.tvCreditCardItemExpiration)
    TextView creditCardExpirationDateTextView;

    /**
     * Field : ProgressBar.
     * Description : Loading data progressbar.
     */
    @BindView(R.id.progressBarCreditCardItem)
    ProgressBar creditCardImageProgressBar;

    /**
     * Field : EditText.
     * Description : Security code of credit card.
     */
    @BindView(R.id.etCvv)
    EditText creditCardSecurityCodeEditText;

    /**
     * Field : ImageView.
     * Description : Hint for CVV code of credit card.
     */
    @BindView(R.id.ivCVVHint)
    ImageView creditCardSecurityCodeImageView;

    /**
     * Field : RelativeLayout.
     * Description : Expiration date and security code of credit card.
     */
    @BindView(R.id.rlExpirationAndSecurity)
    RelativeLayout expirationAndSecurityCodeRelativeLayout;

    private String securityCode;
    private KeyBoardListener keyboardListener;
    private final CharSequence defaultExpirationLabel;
    private final Drawable defaultItemBackground;

    /**
     * Constructor of CreditCardViewHolder class.
     *
     * @param itemView   Credit card control inflated.
     * @param keyboardListener Allows comunicate with keyboard
     */
    public CreditCardViewHolder(final View itemView, KeyBoardListener keyboardListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.keyboardListener = keyboardListener;
        this.defaultExpirationLabel = creditCardExpirationTextView.getText();
        this.defaultItemBackground = creditCardItemRelativeLayout.getBackground();

        // Enter on key down clears focus and hides the keyboard but returns false, so the event is
        // not consumed. The matching key up returns true and is swallowed.
        this.creditCardSecurityCodeEditText.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    this.creditCardSecurityCodeEditText.clearFocus();
                    KeyboardUtils.hideKeyboard(this.creditCardSecurityCodeEditText);
                    return false;
                }
                return true;
            }
            return false;
        });

        this.creditCardSecurityCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editableSecurityCode) {
                // Every edit posts the trimmed code with the current adapter position. The event
                // constructor also calls requestResize.
                securityCode = editableSecurityCode.toString().trim();
                RxBus.getInstance().send(new CreditCardSecurityCodeEditedEvent(getAdapterPosition(), securityCode));
            }
        });

        this.creditCardSecurityCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(CreditCardViewHolder.this.creditCardSecurityCodeEditText);
            }
        });
        itemView.setOnClickListener(this);
    }

    /**
     * Method : loadCreditCardImageView
     * Description : Setup credit card image.
     * @param imageLoader loader for image
     * @param creditCard  Data for credit card
     */
    private void loadCreditCardImageView(ImageLoader imageLoader, CreditCard creditCard) {
        // With an image name, the name is used under the base path with ".png" changed to
        // "-and.png". Without one, the card name is normalized, lowercased and has spaces turned
        // into dashes under the "pay-" prefix. For example, "Visa Debito" becomes
        // "pay-visa-debito-and.png".
        String url = creditCard.getImage() != null ? CREDIT_CARD_IMAGE_FORMAT : CREDIT_CARD_IMAGE_FORMAT_NAME;
        String image = creditCard.getImage() != null ? creditCard.getImage().replace(CREDIT_CARD_PNG, CREDIT_CARD_ND_PNG) : TextNormalizer.formatText(creditCard.getCardName()).toLowerCase().replace(CREDIT_CARD_SPACE, CREDIT_CARD_MIDDLE_DASH) + CREDIT_CARD_ND_PNG;
        // onError is empty, so on failure the progress bar stays visible.
        imageLoader.load(url + image).callback(new Callback() {
            @Override
            public void onSuccess() {
                creditCardImageProgressBar.setVisibility(View.GONE);
                creditCardImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
            }
        }).into(creditCardImageView);

    }

    /**
     * Method : loadExpirationLabel.
     * Description : SetUp label for expiration date.
     *
     * @param creditCard Data of credit card
     */
    private void loadExpirationLabel(CreditCard creditCard) {
        String label = CardUtils.loadCardExpirationLabel(creditCard.getCardOperationType());
        this.creditCardExpirationTextView.setText(label);
    }


    /**
     * Method : setupCreditCardView.
     * Description : Setup credit card holder view.
     *
     * @param imageLoader loader for image
     * @param creditCard  Data for credit card
     */
    private void setupCreditCardView(ImageLoader imageLoader, CreditCard creditCard) {
        // The image is shown before the load finishes, so it may briefly display a stale image.
        loadCreditCardImageView(imageLoader, creditCard);

        creditCardItemRelativeLayout.setBackground(defaultItemBackground);
        creditCardImageView.setVisibility(View.VISIBLE);
        creditCardSecretTextView.setVisibility(View.VISIBLE);
        creditCardLastNumbersTextView.setVisibility(View.VISIBLE);
        creditCardExpirationTextView.setVisibility(View.VISIBLE);
        creditCardExpirationDateTextView.setVisibility(View.VISIBLE);
        creditCardLastNumbersTextView.setText(creditCard.getSuffix());
        creditCardExpirationDateTextView.setText(creditCard.getExpiration());
        // The order matters: showCardSelection may reset requiresSecurityCode before
        // setupSecurityCodeView reads it.
        setupDeleteCreditCardView(creditCard);
        showCardSelection(creditCard);
        setupSecurityCodeView(creditCard);
        creditCardSecurityCodeEditText.setFilters(CardUtils.calculateCvvLength(creditCard.getCardType()));
        // The label is changed only when asked. Otherwise the layout's default label is shown.
        if (creditCard.isChangeExpirationLabel())
            loadExpirationLabel(creditCard);
        else
            this.creditCardExpirationTextView.setText(defaultExpirationLabel);
    }

    /**
     * Method : setupDeleteCreditCardView.
     * Description : Setup delete credit card.
     *
     * @param creditCard Data for credit card
     */
    private void setupDeleteCreditCardView(CreditCard creditCard) {
        // Captures this card, so the listener must be reset on each bind to avoid deleting a stale
        // card.
        deleteCreditCardImageView.setOnClickListener(view -> {
            RxBus.getInstance().send(new DeleteCreditCardClickEvent(creditCard));
        });
        deleteCreditCardImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Method : setupFooterView.
     * Description : Setup add credit card holder view.
     */
    private void setupFooterView() {
        // The background is restored in setupCreditCardView when the holder is reused for a card.
        creditCardItemRelativeLayout.setBackgroundResource(R.drawable.transparent);
        creditCardImageView.setVisibility(View.GONE);
        creditCardSecretTextView.setVisibility(View.GONE);
        creditCardLastNumbersTextView.setVisibility(View.GONE);
        deleteCreditCardImageView.setVisibility(View.GONE);
        creditCardExpirationTextView.setVisibility(View.GONE);
        creditCardExpirationDateTextView.setVisibility(View.GONE);
        creditCardSecurityCodeEditText.setVisibility(View.GONE);
        creditCardSecurityCodeImageView.setVisibility(View.GONE);
    }

    /**
     * Method : setupSecurityCodeView.
     * Description : Setup security code view for credit card.
     *
     * @param creditCard Data for credit card
     */
    private void setupSecurityCodeView(CreditCard creditCard) {
        if (creditCard.requiresSecurityCode()) {
            // INVISIBLE rather than GONE, so the row layout does not shift when selection changes.
            int visibility = creditCard.isSelected() ? View.VISIBLE : View.INVISIBLE;
            creditCardSecurityCodeEditText.setVisibility(visibility);
            creditCardSecurityCodeImageView.setVisibility(visibility);
            // Clearing the text fires afterTextChanged, which posts another edited event with an
            // empty code.
            this.creditCardSecurityCodeEditText.setText(EMPTY_STRING);
            if (creditCard.hasSecurityCodeError()) {
                setSecurityCodeError();
            } else {
                this.creditCardSecurityCodeEditText.setBackgroundResource(R.drawable.edittext_common_selector);
            }
            // Every row that needs a code requests focus, including unselected ones. The last
            // bound row wins.
            this.creditCardSecurityCodeEditText.requestFocus();

            // The keyboard is shown after a 200 ms delay, presumably so the view can take focus
            // first.
            creditCardSecurityCodeEditText.postDelayed(() -> {
                InputMethodManager inputMethodManager = (InputMethodManager) creditCardSecurityCodeEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(creditCardSecurityCodeEditText, 0);
            }, 200);
        } else {
            creditCardSecurityCodeEditText.setVisibility(View.INVISIBLE);
            creditCardSecurityCodeImageView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Method : showCardSelection.
     * Description : Display card selection on view.
     *
     * @param creditCard Data of credit card
     */
    private void showCardSelection(CreditCard creditCard) {
        if (creditCard.isSelected()) {
            if (creditCard.requiresSecurityCode()) {
                expirationAndSecurityCodeRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                expirationAndSecurityCodeRelativeLayout.setVisibility(View.INVISIBLE);
            }
            creditCardSecretTextView.setTypeface(creditCardSecretTextView.getTypeface(), Typeface.BOLD);
        } else {
            expirationAndSecurityCodeRelativeLayout.setVisibility(View.GONE);
            creditCardSecretTextView.setTypeface(creditCardSecretTextView.getTypeface(), Typeface.NORMAL);
            // Deselecting clears the card's requirement, so the security code must be requested
            // again after the card is reselected.
            creditCard.resetRequiresSecurityCode();
        }
        cardRadioButton.setChecked(creditCard.isSelected());
    }

    /**
     * Method : bind.
     * Description : Bind CreditCardViewHolder variables to set values.
     *
     * @param context     Context of the app.
     * @param imageLoader loader of images
     * @param creditCard  Data of credit card
     */
    public void bind(Context context, ImageLoader imageLoader, CreditCard creditCard) {
        // Resets the entered code and notifies listeners before the view is rebuilt, so a recycled
        // holder does not report the previous card's code. getAdapterPosition may be NO_POSITION
        // during binding.
        creditCardImageProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.spinner_color), PorterDuff.Mode.SRC_IN);
        securityCode = EMPTY_STRING;
        RxBus.getInstance().send(new CreditCardSecurityCodeEditedEvent(getAdapterPosition(), securityCode));
        if (!creditCard.isFooter()) {
            setupCreditCardView(imageLoader, creditCard);
        } else {
            setupFooterView();
        }
    }

    public String getSecurityCode() {
        return securityCode;
    }

    @Override
    public void onClick(View v) {
        // Only the adapter position is sent. Subscribers resolve the card from their own list.
        RxBus.getInstance().send(new OnCreditCardSelectedEvent(getAdapterPosition()));
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSecurityCodeError() {
        creditCardSecurityCodeEditText.setBackgroundResource(R.drawable.edittext_common_error_red);
        // Focus is requested so that the field with the error receives the cursor.
        creditCardSecurityCodeEditText.requestFocus();
    }

    /**
     * Interface: KeyBoardListener
     * Description: asked to resize the layout when the security code is edited
     */
    public interface KeyBoardListener {
        void requestResize();
    }

    /**
     * Class : OnCreditCardSelectedEvent.
     * Description : Event for register onclick on credit card.
     */
    public class OnCreditCardSelectedEvent {
        private int position;

        /**
         * Constructor of OnCreditCardSelectedEvent class.
         *
         * @param position position of credit card
         */
        public OnCreditCardSelectedEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Class : DeleteCreditCardClickEvent.
     * Description : Event for register onclick delete credit card.
     */
    public class DeleteCreditCardClickEvent {
        private CreditCard creditCard;

        /**
         * Constructor of DeleteCreditCardClickEvent class.
         *
         * @param creditCard Data of credit card
         */
        public DeleteCreditCardClickEvent(CreditCard creditCard) {
            this.creditCard = creditCard;
        }

        public CreditCard getCreditCard() {
            return creditCard;
        }
    }

    /**
     * Class : CreditCardSecurityCodeEditedEvent.
     * Description : Event for register credit card security code edited.
     */
    public class CreditCardSecurityCodeEditedEvent {
        private int position;
        private String securityCode;

        /**
         * Constructor of CreditCardSecurityCodeEditedEvent class.
         *
         * @param position     position of credit card
         * @param securityCode security code of the credit card
         */
        public CreditCardSecurityCodeEditedEvent(int position, String securityCode) {
            this.position = position;
            this.securityCode = securityCode;
            // Constructing this event has a side effect: it calls requestResize on the enclosing
            // holder's listener. This is why it is an inner, non-static class.
            keyboardListener.requestResize();
        }

        public int getPosition() {
            return position;
        }

        public String getSecurityCode() {
            return securityCode;
        }
    }
}
