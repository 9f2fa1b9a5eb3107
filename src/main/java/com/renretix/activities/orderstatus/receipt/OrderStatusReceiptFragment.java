/*
 * Shows an order's receipt. onCreateView binds the views, reads the five arguments written by
 * newInstance and hands them, with the fragment itself, to the presenter. The
 * OrderStatusReceiptInterface.View methods then receive the loaded data. They fill the item and
 * ticket lists through injected adapters, build payment and cashback rows from a shared row
 * layout, show the notes and rider tip, and toggle the loading and error dialogs. A temporary note
 * slides away five seconds after it is shown, or sooner when closed. Back requests go from the
 * activity into clickBack and the presenter, and return through onClickBack to the activity
 * callback.
 */
package com.renretix.activities.orderstatus.receipt;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renretix.R;
import com.renretix.activities.customviews.note.CustomViewNote;
import com.renretix.activities.customviews.note.CustomViewNoteCallback;
import com.renretix.activities.dialogs.RetriableErrorDialog;
import com.renretix.activities.orderstatus.receipt.viewmodel.OrderStatusReceiptViewModel;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.commons.util.extensions.DoubleExtensionKt;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.orderstatus.receipt.ReceiptItemsAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptTicketAdapter;
import com.renretix.listadapters.orderstatus.receipt.viewmodels.ReceiptTicketViewModel;
import com.renretix.models.models.orderstatus.CashbackDetail;
import com.renretix.models.models.orderstatus.ItemReceipt;
import com.renretix.models.models.orderstatus.PaymentDetail;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.orderstatus.receipt.OrderStatusReceiptInterface;
import com.renretix.presenters.orderstatus.receipt.OrderStatusReceiptPresenter;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;

@AndroidEntryPoint
public class OrderStatusReceiptFragment extends Hilt_OrderStatusReceiptFragment implements OrderStatusReceiptInterface.View, CustomViewNoteCallback {

    @BindView(R.id.receipt_customVieNote)
    CustomViewNote customViewNoteReceipt;

    @BindView(R.id.txtReceiptOrderNumber)
    TextView txtReceiptOrderNumber;

    @BindView(R.id.txtReceiptPaymentMethod)
    TextView txtReceiptPaymentMethod;

    @BindView(R.id.txtReceiptWebpayApprovedDate)
    TextView txtReceiptWebpayApprovedDate;

    @BindView(R.id.txtReceiptPayIdentifier)
    TextView txtReceiptPayIdentifier;

    @BindView(R.id.txtReceiptNotes)
    TextView txtReceiptNotes;

    @BindView(R.id.recyclerViewReceiptItems)
    RecyclerView recyclerViewReceiptItems;

    @BindView(R.id.recyclerViewTicket)
    RecyclerView recyclerViewTicket;

    @BindView(R.id.layoutRootReceipt)
    FrameLayout layoutRootReceipt;

    @BindView(R.id.webPayConfirmationView)
    LinearLayout webPayConfirmationView;

    @BindView(R.id.layoutReceiptNotes)
    RelativeLayout layoutReceiptNotes;

    @BindView(R.id.txtDeliveryTitle)
    TextView txtDeliveryTitle;

    @BindView(R.id.txtDeliveryDetail)
    TextView txtDeliveryDetail;

    @BindView(R.id.layoutRiderTip)
    LinearLayout riderTipLayout;

    @BindView(R.id.txtTipDetail)
    TextView riderTipAmount;

    @BindView(R.id.paymentDescriptionContainer)
    LinearLayout paymentDescriptionContainer;

    @BindView(R.id.pmReceiptDetailsContainer)
    LinearLayout pmReceiptDetailsContainer;

    @BindView(R.id.cashbackDescriptionContainer)
    LinearLayout cashbackDescriptionContainer;

    @BindView(R.id.cashbackDetailsContainer)
    LinearLayout cashbackDetailsContainer;

    /**
     * Package-visible so OrderStatusReceiptFragment_MembersInjector can assign it. This class
     * never sets it.
     */
    @Inject
    ReceiptItemsAdapter receiptItemsAdapter;

    @Inject
    ReceiptTicketAdapter receiptTicketAdapter;

    /**
     * Resolved from the Koin component when the fragment object is constructed, so a single
     * presenter serves this instance for its whole life. getInstancePresenter returns it.
     */
    private final OrderStatusReceiptPresenter orderStatusReceiptPresenter =
            PeyaKoinJavaComponent.get(OrderStatusReceiptPresenter.class);

    /**
     * Kotlin Lazy: the provider is looked up on the first getValue, which happens only when a row
     * has an icon.
     */
    private Lazy<ImageUrlProvider> imageUrlProvider = PeyaKoinJavaComponent.inject(ImageUrlProvider.class);

    /**
     * Looked up with findViewById rather than bound, and null-checked before use in
     * onLoadFooterinfo.
     */
    TextView deliveryNameView;

    private Long orderId;
    private String orderStatus;
    private String shopName;
    private String businessType;
    private String orderDate;

    private OrderStatusReceiptActivityCallback orderStatusReceiptActivityCallback;

    /**
     * Total CountDownTimer duration in milliseconds, so the note stays visible for five seconds.
     */
    private static final int START_TIME_NOTE = 5000;
    /**
     * CountDownTimer tick interval in milliseconds. The ticks themselves are ignored.
     */
    private static final int END_TIME_NOTE = 1000;

    @Override
    public void initializeInjectorFragment() {

    }

    /**
     * Binding must come before any use of the bound views. The argument keys match those written
     * by newInstance. initPresenter is called last, after every argument field is set, so the
     * presenter starts with the full order context.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status_receipt, container, false);
        ButterKnife.bind(this, view);

        orderId = getArguments().getLong("order_status_receipt");
        orderStatus = getArguments().getString("order_status_state");
        businessType = getArguments().getString("extra_business_type");
        shopName = getArguments().getString("shop_name");
        orderDate = getArguments().getString("order_date");
        deliveryNameView = view.findViewById(R.id.txtDeliveryName);
        getInstancePresenter().initPresenter(this, orderId, orderStatus, shopName, businessType, orderDate);
        return view;
    }

    /**
     * Inflates one payment or cashback row. The container is passed only for layout parameters
     * (attachToRoot is false), so callers add the row themselves. Cashback rows also go through
     * here, because a CashbackDetail is accepted where a PaymentDetail is expected.
     */
    private View createReceiptDetailRow(PaymentDetail paymentDetail, boolean displayUsedAmount) {
        View receiptDetail = LayoutInflater.from(getContext()).inflate(R.layout.payment_method_receipt_detail, pmReceiptDetailsContainer, false);
        ImageView logo = receiptDetail.findViewById(R.id.pmLogo);
        TextView description = receiptDetail.findViewById(R.id.pmDescription);
        TextView balance = receiptDetail.findViewById(R.id.pmBalance);

        // Without an icon, the logo is removed and the description's start margin is set to the
        // zero dimension, so the text takes the logo's place.
        if (paymentDetail.getIcon() == null) {
            logo.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) description.getLayoutParams()).setMarginStart(getResources().getDimensionPixelSize(R.dimen.dimen_0dp));
        } else {
            // The provider turns the icon value into a full image URL before Glide loads it into
            // the row.
            final String logoUrl = imageUrlProvider.getValue().getDHOnlinePaymentMethodCheckout(paymentDetail.getIcon());
            Glide.with(this).load(logoUrl).into(logo);
        }

        description.setText(paymentDetail.getDescription());

        // The balance view is made visible only here. Rows built with displayUsedAmount false keep
        // the layout's default visibility for it.
        if (displayUsedAmount) {
            String value = DoubleExtensionKt.toFormatted(paymentDetail.getAmount(), "$##.##", ',', ',', Locale.getDefault());
            balance.setVisibility(View.VISIBLE);
            balance.setText(value);
        }
        return receiptDetail;
    }

    /**
     * The argument keys mirror the activity's intent extras. orderId must be non-null, because
     * putLong unboxes it.
     */
    public static OrderStatusReceiptFragment newInstance(Long orderId, String orderStatusState, String shopName, String businessType, String orderDate) {
        Bundle args = new Bundle();
        args.putLong("order_status_receipt", orderId);
        args.putString("order_status_state", orderStatusState);
        args.putString("shop_name", shopName);
        args.putString("extra_business_type", businessType);
        args.putString("order_date", orderDate);
        OrderStatusReceiptFragment fragment = new OrderStatusReceiptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cashback rows always show their amount. The info icon appears only for a non-empty
     * information string, and a tap opens showCashbackDialog with that text. Rows are appended to
     * whatever the container already holds.
     */
    private void populateCashbackDetails(List<CashbackDetail> cashbacks, LinearLayout container) {
        for (CashbackDetail detail : cashbacks) {
            View cashbackDetail = createReceiptDetailRow(detail, true);
            final String information = detail.getInformation();
            //Set listener to the info icon (only visible if the "information" is not empty)
            if (information != null && !information.isEmpty()) {
                View cashbackInformation = cashbackDetail.findViewById(R.id.pmInformation);
                cashbackInformation.setVisibility(View.VISIBLE);
                cashbackInformation.setOnClickListener((v) -> showCashbackDialog(information));
            }
            container.addView(cashbackDetail);
        }
    }

    /**
     * The amount column depends on the list size. With two details both rows show an amount; with
     * one detail the row shows only its logo and description.
     */
    private void populateReceiptDetails(List<PaymentDetail> paymentDetails, LinearLayout pmReceiptDetailsContainer) {
        for (PaymentDetail detail : paymentDetails) {
            // show balance only when multiple payment detail
            boolean displayUsedAmount = paymentDetails.size() > 1;
            View receiptDetail = createReceiptDetailRow(detail, displayUsedAmount);
            pmReceiptDetailsContainer.addView(receiptDetail);
        }
    }

    /**
     * Builds a one-off AlertDialog from a custom layout. Its button dismisses the dialog and its
     * subtitle shows the information text.
     */
    private void showCashbackDialog(String information) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        View viewCheckoutShop = LayoutInflater.from(getContext()).inflate(R.layout.order_status_cashback_detail_dialog, null);
        View button = viewCheckoutShop.findViewById(R.id.button);
        button.setOnClickListener((v) -> dialog.dismiss());
        TextView dialogDescription = viewCheckoutShop.findViewById(com.renretix.detail.R.id.textViewSubtitle);
        dialogDescription.setText(information);
        dialog.setView(viewCheckoutShop);
        dialog.show();
    }

    /**
     * Returns true at the first detail with a positive amount. An empty list gives false, and so
     * do amounts of 0.0 and 0.0.
     */
    private boolean userPayed(List<PaymentDetail> paymentDetails) {
        for (PaymentDetail detail : paymentDetails) {
            if (detail.getAmount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for the activity's home menu item. The decision is left to the presenter.
     */
    @Override
    public void clickBack() {
        getInstancePresenter().onClickBack();
    }

    /**
     * Does nothing unless the note is visible and the fragment still has a context. So when the
     * timer finishes after a manual close, or after the fragment is detached, nothing happens.
     */
    @Override
    public void hideCustomViewNote() {
        if (customViewNoteReceipt.getVisibility() == View.VISIBLE) {
            if (getContext() != null) {
                Animation slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_note);
                customViewNoteReceipt.setAnimation(slideDownAnimation);
                // The note is blocked while the slide-down runs and is set GONE only when the
                // animation ends, so it stays on screen for the whole animation.
                customViewNoteReceipt.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        customViewNoteReceipt.setBlocked(true);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        customViewNoteReceipt.setBlocked(false);
                        customViewNoteReceipt.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // unused
                    }
                });
                customViewNoteReceipt.startAnimation(slideDownAnimation);
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The return leg of the back flow. It needs the callback set by
     * setOrderStatusReceiptActivityCallback, which the activity sets before adding the fragment.
     */
    @Override
    public void onClickBack() {
        orderStatusReceiptActivityCallback.setOnBackPress();
    }

    /**
     * Close button on the note, reached through CustomViewNoteCallback.
     */
    @Override
    public void onCloseClick() {
        hideCustomViewNote();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the retriable error dialog in the child fragment manager, tagged with DIALOG_ERROR
     * converted to a string. The Retriable is handed to the dialog.
     */
    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        RetriableErrorDialog retriableErrorDialog =
                RetriableErrorDialog.newInstance(errorDialogConfiguration);
        retriableErrorDialog.setRetriable(retriable);
        retriableErrorDialog.show(getChildFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    /**
     * Fills the footer and makes the root layout visible. The paymentDetails and cashbackDetails
     * flags choose whether the structured lists are used. When the payment flag is false or the
     * list is null, the plain payment method text is shown instead.
     */
    @Override
    public void onLoadFooterinfo(OrderStatusReceiptViewModel orderStatusReceiptViewModel, boolean paymentDetails, boolean cashbackDetails) {
        // The notes section keeps its layout default unless the notes are non-empty.
        if (orderStatusReceiptViewModel.getNotes() != null && !orderStatusReceiptViewModel.getNotes().isEmpty()) {
            txtReceiptNotes.setText(orderStatusReceiptViewModel.getNotes());
            layoutReceiptNotes.setVisibility(View.VISIBLE);
        }

        txtDeliveryTitle.setText(orderStatusReceiptViewModel.getTitleDelivery());

        if (deliveryNameView != null) {
            deliveryNameView.setText(orderStatusReceiptViewModel.getDeliveryToName());
        }

        txtDeliveryDetail.setText(orderStatusReceiptViewModel.getDetailDelivery());

        layoutRootReceipt.setVisibility(View.VISIBLE);

        List<PaymentDetail> receiptDetails = orderStatusReceiptViewModel.getPaymentDetails();
        // When payment rows are available and some amount is positive, the row container is shown
        // and filled. Otherwise the whole payment description block is hidden; for example, a
        // single detail of 0.0 hides it.
        if (paymentDetails && receiptDetails != null) {
            if (userPayed(receiptDetails)) {
                pmReceiptDetailsContainer.setVisibility(View.VISIBLE);
                populateReceiptDetails(receiptDetails, pmReceiptDetailsContainer);
            } else {
                paymentDescriptionContainer.setVisibility(View.GONE);
            }
        } else {
            txtReceiptPaymentMethod.setVisibility(View.VISIBLE);
            txtReceiptPaymentMethod.setText(orderStatusReceiptViewModel.getDetailPaymentMethod());
        }

        List<CashbackDetail> cashbackViewModels = orderStatusReceiptViewModel.getCashbackDetails();

        // The cashback block appears only when its flag is set and the list has at least one
        // entry.
        if (cashbackDetails && cashbackViewModels != null && !cashbackViewModels.isEmpty()) {
            cashbackDescriptionContainer.setVisibility(View.VISIBLE);
            populateCashbackDetails(cashbackViewModels, cashbackDetailsContainer);
        }

        // The loading dialog is closed here as well as through hideLoading.
        hideLoadingDialog();
    }

    /**
     * Data is set on the adapter before the adapter is attached. Every call installs a new
     * vertical LinearLayoutManager.
     */
    @Override
    public void onLoadReceiptItems(List<ItemReceipt> orderItemReceiptViewModels) {
        receiptItemsAdapter.setData(orderItemReceiptViewModels);
        recyclerViewReceiptItems.setAdapter(receiptItemsAdapter);
        recyclerViewReceiptItems.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Same pattern as onLoadReceiptItems, applied to the ticket list.
     */
    @Override
    public void onLoadReceiptTickets(List<ReceiptTicketViewModel> receiptTicketViewModels) {
        receiptTicketAdapter.setData(receiptTicketViewModels);
        recyclerViewTicket.setAdapter(receiptTicketAdapter);
        recyclerViewTicket.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * An empty tip hides the tip row. The text is set in both cases.
     */
    @Override
    public void onLoadRiderTip(@NonNull final String riderTip) {
        riderTipLayout.setVisibility(riderTip.isEmpty() ? View.GONE : View.VISIBLE);
        riderTipAmount.setText(riderTip);
    }

    /**
     * Must be called before onClickBack can run. The activity does this right after newInstance.
     */
    public void setOrderStatusReceiptActivityCallback(OrderStatusReceiptActivityCallback orderStatusReceiptActivityCallback) {
        this.orderStatusReceiptActivityCallback = orderStatusReceiptActivityCallback;
    }

    /**
     * formatDescription is a string resource id whose format takes the minutes, notes and state,
     * in that order. Each call starts its own five-second timer, and its finish calls
     * hideCustomViewNote.
     */
    @Override
    public void showCustomViewNote(int formatDescription, int currentSentMinutes, String receiptNotes, String orderStatusState) {
        customViewNoteReceipt.setVisibility(View.VISIBLE);
        customViewNoteReceipt.setDescription(String.format(getString(formatDescription), currentSentMinutes, receiptNotes, orderStatusState));
        new CountDownTimer(START_TIME_NOTE, END_TIME_NOTE) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hideCustomViewNote();
            }
        }.start();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getContext());
    }

    /**
     * Returns the presenter held in the final field, which onCreateView and clickBack also use.
     */
    @Override
    public OrderStatusReceiptInterface.Presenter getInstancePresenter() {
        return orderStatusReceiptPresenter;
    }

}
