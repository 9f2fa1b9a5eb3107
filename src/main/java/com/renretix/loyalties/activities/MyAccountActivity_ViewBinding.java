/*
 * ButterKnife binding for MyAccountActivity. The constructor looks up the toolbar and the fragment
 * container in the given view, which is the window's decor view by default, and stores them in the
 * activity's fields; unbind clears those fields again.
 */
package com.renretix.loyalties.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public class MyAccountActivity_ViewBinding implements Unbinder {

    private MyAccountActivity target;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has a different type, so
        // layout mismatches show up at bind time and not on first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.custom_primary_toolbar, "field 'toolbar'", CustomPrimaryToolbar.class);

        target.fragmentContainer = Utils.findRequiredViewAsType(source, com.renretix.detail.R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;

            target.fragmentContainer = null;
        }
    }
}
