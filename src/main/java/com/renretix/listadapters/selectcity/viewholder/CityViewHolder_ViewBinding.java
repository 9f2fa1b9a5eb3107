/*
 * ButterKnife binding for CityViewHolder: the constructor looks up the four row views by id and
 * assigns them to the holder's fields, and unbind clears them again.
 */
package com.renretix.listadapters.selectcity.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CityViewHolder_ViewBinding implements Unbinder {
  private CityViewHolder target;

  @UiThread
  public CityViewHolder_ViewBinding(CityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so every layout given to this holder must contain all four ids.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_row_text_view, "field 'cityName'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.index_text_view, "field 'sectionName'", TextView.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_relative_container, "field 'cityLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityViewHolder target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.countryName = null;
    target.sectionName = null;
    target.cityLayout = null;
  }
}
