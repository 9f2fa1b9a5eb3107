package com.renretix.activities.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renretix.databinding.OnboardingItemBinding;

/**
 * One onboarding slide (the onboarding item layout): its title, its message and its picture, the drawable that the
 * slide's resource names (none when the slide names none or the app has no such drawable).
 */
public class OnboardingFragment extends Fragment {

    private static final String ARG_SLIDE = "onboarding_slide";

    public static OnboardingFragment newInstance(Slide slide) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_SLIDE, slide);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        OnboardingItemBinding binding = OnboardingItemBinding.inflate(inflater, container, false);
        Slide slide = requireArguments().getParcelable(ARG_SLIDE);
        if (slide != null) {
            binding.titleTextView.setText(slide.getTitle());
            binding.messageTextView.setText(slide.getMessage());
            if (slide.getResource() != null) {
                int image = getResources().getIdentifier(slide.getResource(), "drawable", requireContext().getPackageName());
                if (image != 0) {
                    binding.slideImage.setImageResource(image);
                }
            }
        }
        return binding.getRoot();
    }
}
