/*
 * Binds the pizza promos layout: a relative layout root with a toolbar, two promo rows, a status
 * bar view and four promo texts. The inflate overloads create the tree and hand it to bind. bind
 * resolves the children in field order and builds the binding only when all are found; the first
 * missing one raises an exception naming its id. One field is not looked up at all: it is the root
 * itself, so two fields end up referring to the same view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

public final class FragmentPizzaPizzaPromosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Although the field is named like a button, its type is CustomPrimaryToolbar, and the lookup
     * casts to that type.
     */
    @NonNull
    public final CustomPrimaryToolbar buttonClose;

    @NonNull
    public final LinearLayout linearLayoutPromoPizzaPizza2x1;

    @NonNull
    public final LinearLayout linearLayoutPromoPizzaPizzaHappyHour;

    /**
     * The same object as rootView, taken from the root rather than found below it, so changing it
     * changes the root returned by getRoot.
     */
    @NonNull
    public final RelativeLayout relativeLayoutPromos;

    /**
     * Typed only as View, so callers get plain View methods unless they cast it.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView textViewPromoPizzaPizza1;

    @NonNull
    public final TextView textViewPromoPizzaPizza1Title;

    @NonNull
    public final TextView textViewPromoPizzaPizza2;

    @NonNull
    public final TextView textViewPromoPizzaPizza2Title;

    private FragmentPizzaPizzaPromosBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomPrimaryToolbar buttonClose,
            @NonNull LinearLayout linearLayoutPromoPizzaPizza2x1,
            @NonNull LinearLayout linearLayoutPromoPizzaPizzaHappyHour,
            @NonNull RelativeLayout relativeLayoutPromos, @NonNull View statusBarView,
            @NonNull TextView textViewPromoPizzaPizza1,
            @NonNull TextView textViewPromoPizzaPizza1Title,
            @NonNull TextView textViewPromoPizzaPizza2,
            @NonNull TextView textViewPromoPizzaPizza2Title) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.linearLayoutPromoPizzaPizza2x1 = linearLayoutPromoPizzaPizza2x1;
        this.linearLayoutPromoPizzaPizzaHappyHour = linearLayoutPromoPizzaPizzaHappyHour;
        this.relativeLayoutPromos = relativeLayoutPromos;
        this.statusBarView = statusBarView;
        this.textViewPromoPizzaPizza1 = textViewPromoPizzaPizza1;
        this.textViewPromoPizzaPizza1Title = textViewPromoPizzaPizza1Title;
        this.textViewPromoPizzaPizza2 = textViewPromoPizzaPizza2;
        this.textViewPromoPizzaPizza2Title = textViewPromoPizzaPizza2Title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPizzaPizzaPromosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no container layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPizzaPizzaPromosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pizza_pizza_promos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPizzaPizzaPromosBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Nine fields are filled, but only eight are found by lookup; the missing-view path can
        // report only those eight ids.
        missingId: {
            id = R.id.buttonClose;
            CustomPrimaryToolbar buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.linearLayoutPromoPizzaPizza2x1;
            LinearLayout linearLayoutPromoPizzaPizza2x1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPromoPizzaPizza2x1 == null) {
                break missingId;
            }

            id = R.id.linearLayoutPromoPizzaPizzaHappyHour;
            LinearLayout linearLayoutPromoPizzaPizzaHappyHour = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPromoPizzaPizzaHappyHour == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById skips the root view itself. The field is
            // set by casting rootView, so absence can never fail this step; only a root that is
            // not a RelativeLayout can, and it does so with a ClassCastException.
            RelativeLayout relativeLayoutPromos = (RelativeLayout) rootView;

            // id is not changed for the root step above, so the error path still names a real
            // child id; with statusBarView missing, the message names statusBarView.
            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.textViewPromoPizzaPizza1;
            TextView textViewPromoPizzaPizza1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromoPizzaPizza1 == null) {
                break missingId;
            }

            id = R.id.textViewPromoPizzaPizza1Title;
            TextView textViewPromoPizzaPizza1Title = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromoPizzaPizza1Title == null) {
                break missingId;
            }

            id = R.id.textViewPromoPizzaPizza2;
            TextView textViewPromoPizzaPizza2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromoPizzaPizza2 == null) {
                break missingId;
            }

            id = R.id.textViewPromoPizzaPizza2Title;
            TextView textViewPromoPizzaPizza2Title = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromoPizzaPizza2Title == null) {
                break missingId;
            }

            // rootView is cast again here and passed both as the root and, through
            // relativeLayoutPromos, as a field, so both refer to one view.
            return new FragmentPizzaPizzaPromosBinding((RelativeLayout) rootView, buttonClose,
                    linearLayoutPromoPizzaPizza2x1, linearLayoutPromoPizzaPizzaHappyHour,
                    relativeLayoutPromos, statusBarView, textViewPromoPizzaPizza1,
                    textViewPromoPizzaPizza1Title, textViewPromoPizzaPizza2,
                    textViewPromoPizzaPizza2Title);
        }
        // For example, if textViewPromoPizzaPizza2Title is absent, id still holds its value, and
        // getResourceName gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
