/*
 * Checkout onboarding with three fixed slides (payment, order, delivery). Each slide pairs two
 * localized strings with a widget resource name. The parent OnboardingActivity's actualSlide field
 * drives which type string is reported when the modal closes, while the loaded type is always the
 * generic one. loadSlides builds the SlideAdapter from the slide list and setSlideAdapter attaches
 * it to the pager, so they share the slideAdapter field.
 */
package com.renretix.activities.onboarding;

import android.os.Bundle;

import com.renretix.R;

import java.util.ArrayList;
import java.util.List;

public class CheckOutOnboarding extends OnboardingActivity {

    private static final String RESOURCE_PAYMENT = "oco_payment_widget";
    private static final String RESOURCE_ORDER = "oco_order_widget";
    private static final String RESOURCE_DELIVERY = "oco_delivery_widget";
    private static final String TYPE = "occ_onboarding";
    private static final String TYPE_SLIDE_1 = "occ_onboarding_1";
    private static final String TYPE_SLIDE_2 = "occ_onboarding_2";
    private static final String TYPE_SLIDE_3 = "occ_onboarding_3";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Slide> getSlides() {
        List<Slide> slides = new ArrayList<>();
        slides.add(new Slide(getString(R.string.oco_onboarding_slide1_title), getString(R.string.oco_onboarding_slide1_message), RESOURCE_PAYMENT));
        slides.add(new Slide(getString(R.string.oco_onboarding_slide2_title), getString(R.string.oco_onboarding_slide2_message), RESOURCE_ORDER));
        slides.add(new Slide(getString(R.string.oco_onboarding_slide3_title), getString(R.string.oco_onboarding_slide3_message), RESOURCE_DELIVERY));
        return slides;
    }

    @Override
    protected String getModalClosedType() {
        // actualSlide is zero-based. For example, closing while actualSlide is 1 reports
        // "occ_onboarding_2". Any value outside 0 to 2 falls back to the generic "occ_onboarding"
        // type.
        switch (actualSlide) {
            case 0:
                return TYPE_SLIDE_1;
            case 1:
                return TYPE_SLIDE_2;
            case 2:
                return TYPE_SLIDE_3;
            default:
                return TYPE;
        }
    }

    @Override
    protected String getModalLoadedType() {
        return TYPE;
    }

    @Override
    protected void setSlideAdapter() {
        slidesViewPager.setAdapter(slideAdapter);
    }

    @Override
    protected void loadSlides(List<Slide> slides) {
        // The adapter is created against the activity's own support fragment manager, so the slide
        // fragments belong to this activity.
        slideAdapter = new SlideAdapter(getSupportFragmentManager(), slides);
    }

}
