/*
 * Holds references to the views of R.layout.picker_dialog: the title, the search field and its
 * separator, the result list, the no-results text, the cancel button and their containers. The
 * inflate overloads create the tree and hand its root to bind. bind resolves each child by id in a
 * fixed order and fails on the first one missing. The root LinearLayout is stored twice, as
 * rootView and as pickerContainer, so both fields reach the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class PickerDialogBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PeyaButton cancelButton;
    @NonNull
    public final LinearLayout linearLayoutElementPickerButtonsSingle;
    @NonNull
    public final LinearLayout pickerContainer;
    @NonNull
    public final RecyclerView pickerElementsRecycler;
    @NonNull
    public final TextView pickerNoResults;
    @NonNull
    public final AutoCompleteTextView pickerSearch;
    @NonNull
    public final View pickerSearchSeparator;
    @NonNull
    public final TextView pickerTitle;
    @NonNull
    public final View viewSeparator;

    /**
     * Only bind calls this private constructor, and only after every looked-up view has been found
     * non-null.
     */
    private PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull PeyaButton cancelButton, @NonNull LinearLayout linearLayoutElementPickerButtonsSingle, @NonNull LinearLayout pickerContainer, @NonNull RecyclerView pickerElementsRecycler, @NonNull TextView pickerNoResults, @NonNull AutoCompleteTextView pickerSearch, @NonNull View pickerSearchSeparator, @NonNull TextView pickerTitle, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.linearLayoutElementPickerButtonsSingle = linearLayoutElementPickerButtonsSingle;
        this.pickerContainer = pickerContainer;
        this.pickerElementsRecycler = pickerElementsRecycler;
        this.pickerNoResults = pickerNoResults;
        this.pickerSearch = pickerSearch;
        this.pickerSearchSeparator = pickerSearchSeparator;
        this.pickerTitle = pickerTitle;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerDialogBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so a null lookup makes the exception name
        // exactly that view. For example, if the cancel button and the buttons row are found but
        // the recycler is not, id holds the recycler's value when the throw is reached.
        int id;
        id = 2131362329;
        // findChildViewById searches the descendants of view. Each cast requires the found view to
        // have the expected class; otherwise ClassCastException is thrown instead of the
        // missing-view error.
        PeyaButton cancelButton = (PeyaButton) ViewBindings.findChildViewById(view, 2131362329);
        if (cancelButton != null) {
            id = R.id.linearLayout_ElementPickerButtonsSingle;
            LinearLayout linearLayoutElementPickerButtonsSingle
              = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_ElementPickerButtonsSingle);
            if (linearLayoutElementPickerButtonsSingle != null) {
                // pickerContainer is not looked up: it is the root view itself, cast here before
                // the remaining lookups, so a root that is not a LinearLayout fails with
                // ClassCastException at this point.
                LinearLayout pickerContainer = (LinearLayout) view;
                id = 2131364701;
                RecyclerView pickerElementsRecycler
                  = (RecyclerView) ViewBindings.findChildViewById(view, 2131364701);
                if (pickerElementsRecycler != null) {
                    id = 2131364702;
                    TextView pickerNoResults = (TextView) ViewBindings.findChildViewById(view, 2131364702);
                    if (pickerNoResults != null) {
                        id = 2131364703;
                        AutoCompleteTextView pickerSearch
                          = (AutoCompleteTextView) ViewBindings.findChildViewById(view, 2131364703);
                        if (pickerSearch != null) {
                            id = R.id.pickerSearchSeparator;
                            View pickerSearchSeparator = ViewBindings.findChildViewById(view, R.id.pickerSearchSeparator);
                            if (pickerSearchSeparator != null) {
                                id = 2131364705;
                                TextView pickerTitle = (TextView) ViewBindings.findChildViewById(view, 2131364705);
                                if (pickerTitle != null) {
                                    id = R.id.viewSeparator;
                                    View viewSeparator = ViewBindings.findChildViewById(view, R.id.viewSeparator);
                                    if (viewSeparator != null) {
                                        return new PickerDialogBinding((LinearLayout) view, cancelButton, linearLayoutElementPickerButtonsSingle, pickerContainer, pickerElementsRecycler, pickerNoResults, pickerSearch, pickerSearchSeparator, pickerTitle, viewSeparator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the nested ifs stop the checks at the first
        // missing view, so no later view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs, and
        // parent, when given, still supplies layout params. With attachToParent true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
