/*
 * Binds the twelve views of a content row into a ResultAdapter.ContentHolder and later clears them
 * again. The constructor looks up each id in the inflated row and writes the view into the
 * matching holder field. unbind nulls those same fields and drops its holder reference, so each
 * binding can be released only once.
 */
package net.brarador.quekinhdich.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class ResultAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ResultAdapter.ContentHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or its view
   * has another type, so the content row layout must contain all twelve ids with these view
   * classes.
   */
  @UiThread
  public ResultAdapter$ContentHolder_ViewBinding(ResultAdapter.ContentHolder target, View source) {
    this.target = target;

    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.tvDescriptionQue = Utils.findRequiredViewAsType(source, R.id.tvDescriptionQue, "field 'tvDescriptionQue'", TextView.class);
    target.tvNameLoaiQue = Utils.findRequiredViewAsType(source, R.id.tvNameLoaiQue, "field 'tvNameLoaiQue'", TextView.class);
    target.tvSoQue = Utils.findRequiredViewAsType(source, R.id.tvSoQue, "field 'tvSoQue'", TextView.class);
    target.ivHaoSix = Utils.findRequiredViewAsType(source, R.id.ivHaoSix, "field 'ivHaoSix'", ImageView.class);
    target.ivHaoFive = Utils.findRequiredViewAsType(source, R.id.ivHaoFive, "field 'ivHaoFive'", ImageView.class);
    target.ivHaoFour = Utils.findRequiredViewAsType(source, R.id.ivHaoFour, "field 'ivHaoFour'", ImageView.class);
    target.ivHaoThree = Utils.findRequiredViewAsType(source, R.id.ivHaoThree, "field 'ivHaoThree'", ImageView.class);
    target.ivHaoTwo = Utils.findRequiredViewAsType(source, R.id.ivHaoTwo, "field 'ivHaoTwo'", ImageView.class);
    target.ivHaoOne = Utils.findRequiredViewAsType(source, R.id.ivHaoOne, "field 'ivHaoOne'", ImageView.class);
    target.tvTenQueQue = Utils.findRequiredViewAsType(source, R.id.tvTenQueQue, "field 'tvTenQueQue'", TextView.class);
    target.tvContentQue = Utils.findRequiredViewAsType(source, R.id.tvContentQue, "field 'tvContentQue'", TextView.class);
  }

  /**
   * Clearing target before the fields makes any second call throw instead of silently running
   * again; the holders avoid this by nulling their Unbinder after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItem = null;
    target.tvDescriptionQue = null;
    target.tvNameLoaiQue = null;
    target.tvSoQue = null;
    target.ivHaoSix = null;
    target.ivHaoFive = null;
    target.ivHaoFour = null;
    target.ivHaoThree = null;
    target.ivHaoTwo = null;
    target.ivHaoOne = null;
    target.tvTenQueQue = null;
    target.tvContentQue = null;
  }
}
