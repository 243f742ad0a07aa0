/*
 * Binds the views of a header row into a ResultAdapter.HeaderHolder and releases them later, in
 * the same way as the content binding. The header holds the root layout, one label and three
 * groups of six line images, named ChinhQuai, HoQuai and BienQuai, for twenty fields in all. The
 * constructor fills every field from the inflated header view, and unbind sets each one back to
 * null. The binding is single-use: once target is cleared, another unbind call throws.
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

public class ResultAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding writes. It becomes null once unbind has run, which is how a
   * repeated call is detected.
   */
  private ResultAdapter.HeaderHolder target;

  @UiThread
  public ResultAdapter$HeaderHolder_ViewBinding(ResultAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.tvChinhQuai = Utils.findRequiredViewAsType(source, R.id.tvChinhQuai, "field 'tvChinhQuai'", TextView.class);
    target.ivHaoChinhQuaiSix = Utils.findRequiredViewAsType(source, R.id.ivHaoChinhQuaiSix, "field 'ivHaoChinhQuaiSix'", ImageView.class);
    target.ivHaoChinhQuaiFive = Utils.findRequiredViewAsType(source, R.id.ivHaoChinhQuaiFive, "field 'ivHaoChinhQuaiFive'", ImageView.class);
    target.ivHaoChinhQuaiFour = Utils.findRequiredViewAsType(source, R.id.ivHaoChinhQuaiFour, "field 'ivHaoChinhQuaiFour'", ImageView.class);
    target.ivHaoChinhQuaiThree = Utils.findRequiredViewAsType(source, R.id.ivHaoChinhQuaiThree, "field 'ivHaoChinhQuaiThree'", ImageView.class);
    target.ivHaoChinhQuaiTwo = Utils.findRequiredViewAsType(source, R.id.ivHaoChinhQuaiTwo, "field 'ivHaoChinhQuaiTwo'", ImageView.class);
    target.ivHaoChinhQuaiOne = Utils.findRequiredViewAsType(source, R.id.ivHaoChinhQuaiOne, "field 'ivHaoChinhQuaiOne'", ImageView.class);
    target.ivHaoHoQuaiSix = Utils.findRequiredViewAsType(source, R.id.ivHaoHoQuaiSix, "field 'ivHaoHoQuaiSix'", ImageView.class);
    target.ivHaoHoQuaiFive = Utils.findRequiredViewAsType(source, R.id.ivHaoHoQuaiFive, "field 'ivHaoHoQuaiFive'", ImageView.class);
    target.ivHaoHoQuaiFour = Utils.findRequiredViewAsType(source, R.id.ivHaoHoQuaiFour, "field 'ivHaoHoQuaiFour'", ImageView.class);
    target.ivHaoHoQuaiThree = Utils.findRequiredViewAsType(source, R.id.ivHaoHoQuaiThree, "field 'ivHaoHoQuaiThree'", ImageView.class);
    target.ivHaoHoQuaiTwo = Utils.findRequiredViewAsType(source, R.id.ivHaoHoQuaiTwo, "field 'ivHaoHoQuaiTwo'", ImageView.class);
    target.ivHaoHoQuaiOne = Utils.findRequiredViewAsType(source, R.id.ivHaoHoQuaiOne, "field 'ivHaoHoQuaiOne'", ImageView.class);
    target.ivHaoBienQuaiSix = Utils.findRequiredViewAsType(source, R.id.ivHaoBienQuaiSix, "field 'ivHaoBienQuaiSix'", ImageView.class);
    target.ivHaoBienQuaiFive = Utils.findRequiredViewAsType(source, R.id.ivHaoBienQuaiFive, "field 'ivHaoBienQuaiFive'", ImageView.class);
    target.ivHaoBienQuaiFour = Utils.findRequiredViewAsType(source, R.id.ivHaoBienQuaiFour, "field 'ivHaoBienQuaiFour'", ImageView.class);
    target.ivHaoBienQuaiThree = Utils.findRequiredViewAsType(source, R.id.ivHaoBienQuaiThree, "field 'ivHaoBienQuaiThree'", ImageView.class);
    target.ivHaoBienQuaiTwo = Utils.findRequiredViewAsType(source, R.id.ivHaoBienQuaiTwo, "field 'ivHaoBienQuaiTwo'", ImageView.class);
    target.ivHaoBienQuaiOne = Utils.findRequiredViewAsType(source, R.id.ivHaoBienQuaiOne, "field 'ivHaoBienQuaiOne'", ImageView.class);
  }

  /**
   * Nulls the same twenty fields the constructor set, so that afterwards the holder no longer
   * references the views of its row.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItem = null;
    target.tvChinhQuai = null;
    target.ivHaoChinhQuaiSix = null;
    target.ivHaoChinhQuaiFive = null;
    target.ivHaoChinhQuaiFour = null;
    target.ivHaoChinhQuaiThree = null;
    target.ivHaoChinhQuaiTwo = null;
    target.ivHaoChinhQuaiOne = null;
    target.ivHaoHoQuaiSix = null;
    target.ivHaoHoQuaiFive = null;
    target.ivHaoHoQuaiFour = null;
    target.ivHaoHoQuaiThree = null;
    target.ivHaoHoQuaiTwo = null;
    target.ivHaoHoQuaiOne = null;
    target.ivHaoBienQuaiSix = null;
    target.ivHaoBienQuaiFive = null;
    target.ivHaoBienQuaiFour = null;
    target.ivHaoBienQuaiThree = null;
    target.ivHaoBienQuaiTwo = null;
    target.ivHaoBienQuaiOne = null;
  }
}
