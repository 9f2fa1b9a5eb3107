package com.renretix.activities.onboarding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.renretix.databinding.OnboardingBinding;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;

import java.util.List;

/**
 * The slide onboarding's screen (the onboarding layout): a pager of slides with their tab dots, a back arrow that
 * goes to the previous slide, and a close cross and a continue button that close it. Subclasses give the slides,
 * build the pager's adapter (loadSlides, setSlideAdapter) and name the modal type that the loaded and closed events
 * report (the closed type may depend on actualSlide, the slide showing).
 */
public abstract class OnboardingActivity extends AppCompatActivity {

    protected OnboardingBinding binding;
    protected ViewPager slidesViewPager;
    protected SlideAdapter slideAdapter;
    protected int actualSlide = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        slidesViewPager = binding.slidesViewpager;
        loadSlides(getSlides());
        setSlideAdapter();
        binding.slidesTabLayout.setupWithViewPager(slidesViewPager);
        slidesViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actualSlide = position;
            }
        });
        binding.closeImageView.setOnClickListener(new CancelClickListener(this));
        binding.continueButton.setOnClickListener(new ContinueClickListener(this));
        binding.backImageView.setOnClickListener(view -> {
            if (actualSlide > 0) {
                slidesViewPager.setCurrentItem(actualSlide - 1);
            }
        });
        if (savedInstanceState == null) {
            ModalsGTMHandler.getInstance().onboardingModalLoaded(getModalLoadedType());
        }
    }

    /**
     * Reports the close (the action, "cancel" or "continue", and where it was clicked) under the type of the slide
     * showing, and closes the onboarding.
     */
    public void onCloseOnboarding(String action, String clickLocation) {
        ModalsGTMHandler.getInstance().onboardingModalClosed(getModalClosedType(), action, clickLocation);
        finish();
    }

    protected abstract List<Slide> getSlides();

    protected abstract String getModalClosedType();

    protected abstract String getModalLoadedType();

    protected abstract void setSlideAdapter();

    protected abstract void loadSlides(List<Slide> slides);
}
