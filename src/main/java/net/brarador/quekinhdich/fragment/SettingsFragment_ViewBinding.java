/*
 * Connects SettingsFragment's @BindView fields and @OnClick methods to the views inside a given
 * root view, and later disconnects them. The constructor looks up each view by id, assigns it to
 * the fragment's field, and wires ivSettingFragment and tvWebServer clicks to onSettingClicked and
 * onWebClicked. unbind reverses these steps and may run only once.
 */
package net.brarador.quekinhdich.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept so unbind can remove the listener from the same view after the fragment's field has been
   * cleared.
   */
  private View ivSettingFragmentView;

  private View tvWebServerView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so a layout mismatch shows up at bind time.
    target.coordinatorFragment = Utils.findRequiredViewAsType(source, R.id.coordinatorFragment, "field 'coordinatorFragment'", CoordinatorLayout.class);
    target.ivBgFragment = Utils.findRequiredViewAsType(source, R.id.ivBgFragment, "field 'ivBgFragment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSettingFragment, "field 'ivSettingFragment' and method 'onSettingClicked'");
    target.ivSettingFragment = Utils.castView(view, R.id.ivSettingFragment, "field 'ivSettingFragment'", ImageView.class);
    ivSettingFragmentView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one is
    // handled, so a double tap navigates up only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked(p0);
      }
    });
    target.tvTitleFragment = Utils.findRequiredViewAsType(source, R.id.tvTitleFragment, "field 'tvTitleFragment'", TextView.class);
    target.rvTabUngDung = Utils.findRequiredViewAsType(source, R.id.rvTabUngDung, "field 'rvTabUngDung'", RecyclerView.class);
    target.tvPhienBan = Utils.findRequiredViewAsType(source, R.id.tvPhienBan, "field 'tvPhienBan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWebServer, "field 'tvWebServer' and method 'onWebClicked'");
    target.tvWebServer = Utils.castView(view, R.id.tvWebServer, "field 'tvWebServer'", TextView.class);
    tvWebServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onWebClicked takes no View, so p0 is not passed on.
        target.onWebClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorFragment = null;
    target.ivBgFragment = null;
    target.ivSettingFragment = null;
    target.tvTitleFragment = null;
    target.rvTabUngDung = null;
    target.tvPhienBan = null;
    target.tvWebServer = null;

    // Removing the listeners breaks the view-to-listener-to-fragment reference chain, which would
    // otherwise keep the fragment reachable through its views.
    ivSettingFragmentView.setOnClickListener(null);
    ivSettingFragmentView = null;
    tvWebServerView.setOnClickListener(null);
    tvWebServerView = null;
  }
}
