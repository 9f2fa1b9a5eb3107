/*
 * Looks up each widget of the credit-card chooser screen in a view tree, stores it in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content view must already be set when it
 * runs. Each lookup goes through Butter Knife's Utils.findRequiredViewAsType, which fails with the
 * quoted field description when an id is absent or its view has the wrong type. A binding can be
 * unbound only once.
 */
package com.renretix.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CreditCardChooserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, which is how a second unbind is detected.
   */
  private CreditCardChooserActivity target;

  @UiThread
  public CreditCardChooserActivity_ViewBinding(CreditCardChooserActivity target) {
    // Searches the whole decor view, so the ids are found anywhere in the window rather than in
    // one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardChooserActivity_ViewBinding(CreditCardChooserActivity target, View source) {
    this.target = target;

    target.textViewPaymentMethodOnlineCreditCardChooserHeader = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodOnlineCreditCardChooserHeader, "field 'textViewPaymentMethodOnlineCreditCardChooserHeader'", TextView.class);
    target.listViewPaymentMethodOnlineCreditCardChooser = Utils.findRequiredViewAsType(source, R.id.listViewPaymentMethodOnlineCreditCardChooser, "field 'listViewPaymentMethodOnlineCreditCardChooser'", ListView.class);
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks, "field 'textViewPaymentMethodOnlineCreditCardChooserHowItWorks'", TextView.class);
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks1 = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks1, "field 'textViewPaymentMethodOnlineCreditCardChooserHowItWorks1'", TextView.class);
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks2 = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks2, "field 'textViewPaymentMethodOnlineCreditCardChooserHowItWorks2'", TextView.class);
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks3 = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks3, "field 'textViewPaymentMethodOnlineCreditCardChooserHowItWorks3'", TextView.class);
    // Typed only as ViewGroup, so any layout kind with this id passes the lookup.
    target.parent = Utils.findRequiredViewAsType(source, R.id.linearLayoutPaymentMethodOnlineCreditCardChooser, "field 'parent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardChooserActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind on this binding fails the check above.
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.textViewPaymentMethodOnlineCreditCardChooserHeader = null;
    target.listViewPaymentMethodOnlineCreditCardChooser = null;
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks = null;
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks1 = null;
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks2 = null;
    target.textViewPaymentMethodOnlineCreditCardChooserHowItWorks3 = null;
    target.parent = null;
  }
}
