/*
 * Connects StartFragment's view fields and click handlers to the views found under a root view,
 * and later disconnects them. The constructor resolves every view by id and wires ivBackFragment
 * to onBackClicked and ivCoinStart to onStartClicked. unbind nulls the fields, removes both
 * listeners and may be called only once.
 */
package net.brarador.quekinhdich.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class StartFragment_ViewBinding implements Unbinder {
  private StartFragment target;

  private View ivBackFragmentView;

  /**
   * The start coin's view id is ivCoinStart while the fragment field is ivStartFragment, and the
   * lookup messages carry the field name so that a missing view can be traced.
   */
  private View ivCoinStartView;

  @UiThread
  public StartFragment_ViewBinding(final StartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks the type separately, so
    // the same found view serves as both the field value and the click target.
    view = Utils.findRequiredView(source, R.id.ivBackFragment, "field 'ivBackFragment' and method 'onBackClicked'");
    target.ivBackFragment = Utils.castView(view, R.id.ivBackFragment, "field 'ivBackFragment'", ImageView.class);
    ivBackFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.ivBgFragment = Utils.findRequiredViewAsType(source, R.id.ivBgFragment, "field 'ivBgFragment'", ImageView.class);
    target.ivCoinOne = Utils.findRequiredViewAsType(source, R.id.ivCoinOne, "field 'ivCoinOne'", ImageView.class);
    target.ivCoinTwo = Utils.findRequiredViewAsType(source, R.id.ivCoinTwo, "field 'ivCoinTwo'", ImageView.class);
    target.ivCoinThree = Utils.findRequiredViewAsType(source, R.id.ivCoinThree, "field 'ivCoinThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCoinStart, "field 'ivStartFragment' and method 'onStartClicked'");
    target.ivStartFragment = Utils.castView(view, R.id.ivCoinStart, "field 'ivStartFragment'", ImageView.class);
    ivCoinStartView = view;
    // Debounced like the back click, so a quick double tap on the start coin runs onStartClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked(p0);
      }
    });
    target.ivHelpFragment = Utils.findRequiredViewAsType(source, R.id.ivHelpFragment, "field 'ivHelpFragment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFragment target = this.target;
    // A second unbind throws instead of clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackFragment = null;
    target.ivBgFragment = null;
    target.ivCoinOne = null;
    target.ivCoinTwo = null;
    target.ivCoinThree = null;
    target.ivStartFragment = null;
    target.ivHelpFragment = null;

    // Clearing the listeners stops the views from keeping this binding and its former target
    // reachable.
    ivBackFragmentView.setOnClickListener(null);
    ivBackFragmentView = null;
    ivCoinStartView.setOnClickListener(null);
    ivCoinStartView = null;
  }
}
