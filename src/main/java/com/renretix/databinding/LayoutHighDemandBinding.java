/*
 * Binds the high demand banner layout. inflate creates the view tree under a LinearLayout root and
 * optionally adds it to a parent; bind then resolves the background, subtitle, timer icon and
 * title by id. The root also serves as the container field. Lookups stop at the first absent id,
 * which is reported by resource name in a NullPointerException; otherwise an immutable holder is
 * returned.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LayoutHighDemandBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ConstraintLayout background;

    /**
     * The same object as the root view.
     */
    public final LinearLayout container;

    public final TextView subtitle;

    public final ImageView timer;

    public final TextView title;

    private LayoutHighDemandBinding(LinearLayout rootView, ConstraintLayout background,
            LinearLayout container, TextView subtitle, ImageView timer, TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.container = container;
        this.subtitle = subtitle;
        this.timer = timer;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutHighDemandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutHighDemandBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned root is the inflated layout; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.layout_high_demand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutHighDemandBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background;
            // findChildViewById searches only below the root, which is why container is taken from
            // the root by a cast instead.
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // A root of another type fails here with a ClassCastException, before the subtitle
            // lookup runs.
            LinearLayout container = (LinearLayout) rootView;

            id = com.renretix.raf.R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.timer;
            ImageView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = com.appboy.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutHighDemandBinding((LinearLayout) rootView, background, container,
                    subtitle, timer, title);
        }
        // Maps the id left by the failed lookup to its package:id/name form. For example, a
        // missing timer produces a message ending in id/timer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
