/*
 * Wraps the dialog_recycler_exit_poll layout, whose root is a LinearLayout, and keeps typed
 * references to an accept button, a RecyclerView, two text views and two separators. inflate
 * builds the tree and passes it to bind, which looks up six children by id in a fixed order and
 * stops at the first one missing. The root is also exposed as relativeLayoutPoll, so that field
 * and getRoot return the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogRecyclerExitPollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PeyaButton buttonPollAccept;

    /**
     * Uses the id listView_ElementPicker_ItemsSingle, the same id name the single picker dialog
     * binding looks up for its list.
     */
    @NonNull
    public final RecyclerView listViewElementPickerItemsSingle;

    /**
     * Holds the root view itself, not a child; bind fills it without an id lookup.
     */
    @NonNull
    public final LinearLayout relativeLayoutPoll;

    @NonNull
    public final TextView textViewPollHeader;

    @NonNull
    public final TextView textViewPollSubtitle;

    @NonNull
    public final View viewPollSeparator;

    @NonNull
    public final View viewPollSeparator2;

    /**
     * Private, so instances come only from bind after every lookup succeeded.
     */
    private DialogRecyclerExitPollBinding(@NonNull LinearLayout rootView,
            @NonNull PeyaButton buttonPollAccept,
            @NonNull RecyclerView listViewElementPickerItemsSingle,
            @NonNull LinearLayout relativeLayoutPoll, @NonNull TextView textViewPollHeader,
            @NonNull TextView textViewPollSubtitle, @NonNull View viewPollSeparator,
            @NonNull View viewPollSeparator2) {
        this.rootView = rootView;
        this.buttonPollAccept = buttonPollAccept;
        this.listViewElementPickerItemsSingle = listViewElementPickerItemsSingle;
        this.relativeLayoutPoll = relativeLayoutPoll;
        this.textViewPollHeader = textViewPollHeader;
        this.textViewPollSubtitle = textViewPollSubtitle;
        this.viewPollSeparator = viewPollSeparator;
        this.viewPollSeparator2 = viewPollSeparator2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerExitPollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecyclerExitPollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive the root's layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.dialog_recycler_exit_poll, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds every required id.
     */
    @NonNull
    public static DialogRecyclerExitPollBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block with id naming the missing view, so only the
        // first gap in lookup order is reported.
        missingId: {
            id = R.id.buttonPollAccept;
            PeyaButton buttonPollAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonPollAccept == null) {
                break missingId;
            }

            id = R.id.listView_ElementPicker_ItemsSingle;
            RecyclerView listViewElementPickerItemsSingle = ViewBindings.findChildViewById(
                    rootView, id);
            if (listViewElementPickerItemsSingle == null) {
                break missingId;
            }

            // The cast comes after two lookups, so a non-LinearLayout root missing
            // buttonPollAccept reports the missing id instead of a ClassCastException.
            LinearLayout relativeLayoutPoll = (LinearLayout) rootView;

            id = R.id.textViewPollHeader;
            TextView textViewPollHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewPollHeader == null) {
                break missingId;
            }

            id = R.id.textViewPollSubtitle;
            TextView textViewPollSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewPollSubtitle == null) {
                break missingId;
            }

            id = R.id.viewPollSeparator;
            View viewPollSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewPollSeparator == null) {
                break missingId;
            }

            id = R.id.viewPollSeparator2;
            View viewPollSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPollSeparator2 == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new DialogRecyclerExitPollBinding((LinearLayout) rootView, buttonPollAccept,
                    listViewElementPickerItemsSingle, relativeLayoutPoll, textViewPollHeader,
                    textViewPollSubtitle, viewPollSeparator, viewPollSeparator2);
        }
        // For example, a tree lacking viewPollSeparator2 passes five lookups, leaves the block at
        // the last one, and the message ends with the full name of R.id.viewPollSeparator2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
