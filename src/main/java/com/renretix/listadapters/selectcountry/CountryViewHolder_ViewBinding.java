/*
 * ButterKnife binding for CountryViewHolder: it looks up the flag and name views by id into the
 * holder's fields, and unbind sets them to null.
 */
package com.renretix.listadapters.selectcountry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CountryViewHolder_ViewBinding implements Unbinder {
  private CountryViewHolder target;

  @UiThread
  public CountryViewHolder_ViewBinding(CountryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.imageViewCountryFlag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above.
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
  }
}
