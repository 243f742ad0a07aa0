/*
 * Binds the views of a SettingsAdapter.ListAppHolder. The constructor looks up each of the eight
 * views by id inside the holder's item view and stores it in the matching holder field, and
 * unbind() sets all those fields back to null. The holder is kept as the target until unbind(), so
 * unbind() may run only once, and a second call throws.
 */
package net.brarador.quekinhdich.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.brarador.quekinhdich.R;

public class SettingsAdapter$ListAppHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.ListAppHolder target;

  @UiThread
  public SettingsAdapter$ListAppHolder_ViewBinding(SettingsAdapter.ListAppHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, so the layout must contain all eight views.
    target.clListApp = Utils.findRequiredViewAsType(source, R.id.clListApp, "field 'clListApp'", ConstraintLayout.class);
    target.ivIcoListApp = Utils.findRequiredViewAsType(source, R.id.ivIcoListApp, "field 'ivIcoListApp'", ImageView.class);
    target.tvListApp = Utils.findRequiredViewAsType(source, R.id.tvListApp, "field 'tvListApp'", TextView.class);
    target.vpUngDung = Utils.findRequiredViewAsType(source, R.id.vpUngDung, "field 'vpUngDung'", ViewPager.class);
    target.tlUngDung = Utils.findRequiredViewAsType(source, R.id.tlUngDung, "field 'tlUngDung'", TabLayout.class);
    target.pbLoadingAppMoreMenu = Utils.findRequiredViewAsType(source, R.id.pbLoadingAppMoreMenu, "field 'pbLoadingAppMoreMenu'", ProgressBar.class);
    target.ivArrowLeftUDKFragment = Utils.findRequiredViewAsType(source, R.id.ivArrowLeftUDKFragment, "field 'ivArrowLeftUDKFragment'", ImageView.class);
    target.ivArrowRightUDKFragment = Utils.findRequiredViewAsType(source, R.id.ivArrowRightUDKFragment, "field 'ivArrowRightUDKFragment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAdapter.ListAppHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind() fails the null check
    // above.
    this.target = null;

    target.clListApp = null;
    target.ivIcoListApp = null;
    target.tvListApp = null;
    target.vpUngDung = null;
    target.tlUngDung = null;
    target.pbLoadingAppMoreMenu = null;
    target.ivArrowLeftUDKFragment = null;
    target.ivArrowRightUDKFragment = null;
  }
}
