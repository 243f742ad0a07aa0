/*
 * Binds the views of a SettingsAdapter.NormalHolder and wires its row click. The constructor fills
 * three holder fields from the item view and routes clicks on the row container to the holder's
 * onViewClicked(). unbind() reverses this by clearing the fields and detaching the listener, and
 * it may be called only once.
 */
package net.brarador.quekinhdich.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class SettingsAdapter$NormalHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.NormalHolder target;

  private View clItemTabUngDungView;

  @UiThread
  public SettingsAdapter$NormalHolder_ViewBinding(final SettingsAdapter.NormalHolder target,
      View source) {
    this.target = target;

    View view;
    // The container is found as a plain View so the one reference can fill the field and carry the
    // listener. It is also kept in clItemTabUngDungView so unbind() can detach that listener.
    view = Utils.findRequiredView(source, R.id.clItemTabUngDung, "field 'clItemTabUngDung' and method 'onViewClicked'");
    target.clItemTabUngDung = Utils.castView(view, R.id.clItemTabUngDung, "field 'clItemTabUngDung'", ConstraintLayout.class);
    clItemTabUngDungView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tvNormal, "field 'tvNormal'", TextView.class);
    target.ivArrowNormal = Utils.findRequiredViewAsType(source, R.id.ivArrowNormal, "field 'ivArrowNormal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAdapter.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItemTabUngDung = null;
    target.tvNormal = null;
    target.ivArrowNormal = null;

    // Removing the listener stops the row from calling into the holder after its fields are
    // cleared.
    clItemTabUngDungView.setOnClickListener(null);
    clItemTabUngDungView = null;
  }
}
