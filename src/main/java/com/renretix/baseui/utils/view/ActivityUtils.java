/*
 * Puts fragments into a container of a FragmentManager in two styles. The replace variants swap
 * out whatever the container holds, tagged by the fragment's class string or a given tag,
 * optionally with a right-in/left-out animation. The slide variants add the fragment on top with
 * slide-up animations for enter, exit and their back-press counterparts, usually with a back-stack
 * entry. Every variant checks its arguments for null first and commits allowing state loss.
 */
package com.renretix.baseui.utils.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import static com.google.gson.internal.$Gson$Preconditions.checkNotNull;
import com.renretix.baseui.R;

public class ActivityUtils {

    public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                             @NonNull final Fragment fragment, final int frameId){
        // Gson's checkNotNull throws NullPointerException on null, so a bad argument fails here
        // before a transaction begins.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in frameId; the tag is the class's toString, so it
        // starts with "class " followed by the full class name.
        transaction.replace(frameId, fragment, fragment.getClass().toString());
        // commitAllowingStateLoss still commits after the activity saved its state, but the change
        // can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                             @NonNull final Fragment fragment, final int frameId, @NonNull final String tag){
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                             @NonNull final Fragment fragment, final int frameId, final boolean addAnim){
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(addAnim){
            // Only enter and exit animations are set, and there is no back-stack entry, so no pop
            // animation applies.
            transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out);
        }
        transaction.replace(frameId, fragment, fragment.getClass().toString());
        transaction.commitAllowingStateLoss();
    }

    public static void slideFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                               @NonNull final Fragment fragment, final int frameId){
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four resources are enter, exit, popEnter and popExit; add keeps the current fragment
        // underneath, and the back-stack entry lets Back remove the new one with the reverse
        // slide.
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up,
                R.anim.slide_in_up, R.anim.slide_out_up)
                .addToBackStack(fragment.getClass().toString())
                .add(frameId, fragment, fragment.getClass().toString());
        transaction.commitAllowingStateLoss();
    }

    public static void slideFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                               @NonNull final Fragment fragment, final int frameId, boolean addAnim) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up,
                R.anim.slide_in_up, R.anim.slide_out_up);
        // Here addAnim decides only whether a back-stack entry is made; the slide animations are
        // always set, and the fragment is added with no tag.
        if(addAnim) {
            transaction.addToBackStack(fragment.getClass().toString());
        }
        transaction.add(frameId, fragment);
        transaction.commitAllowingStateLoss();
    }
}
