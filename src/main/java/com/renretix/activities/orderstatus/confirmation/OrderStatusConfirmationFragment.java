/*
 * Confirmation screen shown after an order. It reads order data from its arguments, or from saved
 * state after recreation, and hands the order id to the presenter. It then listens to the Lottie
 * animation. When the animation starts, the success text slides up after a delay. When it ends,
 * the presenter is asked to go to the order status, and the presenter calls back gotoOrderStatus
 * to open that screen and finish the activity. A chime plays once per screen, and a saved flag
 * keeps it from replaying after recreation.
 */
package com.renretix.activities.orderstatus.confirmation;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.R;
import com.renretix.activities.orderstatus.detail.EnumOrderStatusOrigin;
import com.renretix.commons.flows.orderstatus.OrderStatusFlows;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationInterface;
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderStatusConfirmationFragment extends Hilt_OrderStatusConfirmationFragment implements OrderStatusConfirmationInterface.View {
    /**
     * Start offset in milliseconds for the slide-in, so the text appears 1.1 seconds after the
     * Lottie animation starts.
     */
    private static final long ANIMATION_OFFSET = 1100;

    /**
     * Both are fetched from PeyaKoinJavaComponent when the fragment object is constructed, not
     * injected by Hilt.
     */
    private final OrderStatusConfirmationPresenter orderStatusConfirmationPresenter = PeyaKoinJavaComponent.get(OrderStatusConfirmationPresenter.class);
    private final OrderStatusFlows orderStatusFlows = PeyaKoinJavaComponent.get(OrderStatusFlows.class);
    private boolean preorder;
    private long orderId;
    private Long shopId;
    private Animation animation;
    private String businessType;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @Inject SoundManager soundManager;
    private View bottomSheetContainer;
    /**
     * Tracks whether the chime has played. It is saved and restored so a configuration change does
     * not play it again.
     */
    private boolean alreadyReproducedSound = false;

    /**
     * Uses the same keys the activity uses in its intent, and the same keys onCreateView and
     * onSaveInstanceState use.
     */
    public static OrderStatusConfirmationFragment newInstance(boolean preorder, boolean hasToShowPoll, long orderId, long shopId, String businessType) {
        Bundle args = new Bundle();
        args.putBoolean("order_status_confirmation_preorder", preorder);
        args.putLong("order_status_detail", orderId);
        args.putLong("extra_shop_id", shopId);
        args.putString("extra_business_type", businessType);
        args.putBoolean("has_to_show_poll", hasToShowPoll);

        OrderStatusConfirmationFragment orderStatusConfirmationFragment = new OrderStatusConfirmationFragment();
        orderStatusConfirmationFragment.setArguments(args);
        return orderStatusConfirmationFragment;
    }

    @Override
    public void initializeInjectorFragment() {

    }

    /**
     * Only registers the listener; it does not itself start the Lottie playback. Relies on
     * bottomSheetContainer and animation already being set in onCreateView.
     */
    private void startAnimation() {
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The slide-in already carries ANIMATION_OFFSET, so the container is made visible
                // now but moves into place after the delay.
                bottomSheetContainer.startAnimation(OrderStatusConfirmationFragment.this.animation);
                bottomSheetContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hands navigation to the presenter, which reaches gotoOrderStatus on this view.
                orderStatusConfirmationPresenter.goToOrderStatus();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                //nothing to do
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                //nothing to do
            }
        });
    }

    @Override
    public void gotoOrderStatus() {
        orderStatusFlows.gotoOrderStatus(requireContext(), orderId, EnumOrderStatusOrigin.ORIGIN_ORDER_STATUS_CONFIRMATION.getValue());
        // Finishing the host activity removes the confirmation from the back stack, since its back
        // button is disabled.
        getActivity().finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_status_confirmation, container, false);

        // Looked up directly rather than by Butter Knife; only animationView is bound by
        // annotation.
        bottomSheetContainer = rootView.findViewById(R.id.success_text_container);
        ButterKnife.bind(this, rootView);

        // Loaded before startAnimation because the listener's start callback uses this field.
        animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up);
        animation.setStartOffset(ANIMATION_OFFSET);

        // Saved state takes priority over arguments and is the only source of the sound flag. The
        // poll flag from the arguments is not read here.
        if (savedInstanceState != null) {
            preorder = savedInstanceState.getBoolean("order_status_confirmation_preorder");
            orderId = savedInstanceState.getLong("order_status_detail");
            shopId = savedInstanceState.getLong("extra_shop_id");
            businessType = savedInstanceState.getString("extra_business_type");
            alreadyReproducedSound= savedInstanceState.getBoolean("already_reproduced_sound");
        } else {
            preorder = getArguments().getBoolean("order_status_confirmation_preorder", false);
            orderId = getArguments().getLong("order_status_detail");
            shopId = getArguments().getLong("extra_shop_id");
            businessType = getArguments().getString("extra_business_type");
        }

        // Runs after orderId is set from one of the two sources so the presenter gets the real id.
        getInstancePresenter().initPresenter(this, orderId);

        startAnimation();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but the flag limits playback to the first one.
        if (!alreadyReproducedSound) {
            soundManager.playSound(R.raw.ding_dong);
            alreadyReproducedSound = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes every field under the same keys onCreateView reads back.
        outState.putBoolean("already_reproduced_sound", alreadyReproducedSound);
        outState.putBoolean("order_status_confirmation_preorder", preorder);
        outState.putLong("order_status_detail", orderId);
        outState.putLong("extra_shop_id", shopId);
        outState.putString("extra_business_type", businessType);
    }

    @Override
    public OrderStatusConfirmationInterface.Presenter getInstancePresenter() {
        return orderStatusConfirmationPresenter;
    }
}
