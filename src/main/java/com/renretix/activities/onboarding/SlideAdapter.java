/*
 * Pager adapter that turns each Slide in a list into an onboarding fragment page. Its page count
 * is the list's size.
 */
package com.renretix.activities.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SlideAdapter extends FragmentStatePagerAdapter {

    private List<Slide> slides;

    public SlideAdapter(FragmentManager fragmentManager, List<Slide> slideList) {
        super(fragmentManager);
        // Keeps the caller's list reference, so later changes to that list change the page count.
        this.slides = slideList;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for the requested position each time; the state adapter keeps
        // saved state for pages, not live instances.
        return OnboardingFragment.newInstance(slides.get(position));
    }

}
