/*
 * Connects the views of a StepsFragment layout to that fragment's fields and sends clicks on three
 * of them to its handler methods. The constructor looks up each view under source by resource id,
 * casts it to the field's type and stores it in the fragment. The back view, the coin start view
 * and the result button also get a debounced click listener that calls the matching method on the
 * fragment. unbind must be called exactly once after the views are no longer needed: it nulls
 * every bound field and detaches the three listeners, and a second call throws.
 */
package net.brarador.quekinhdich.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class StepsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind, and
   * unbind uses null here to detect that the bindings were already cleared.
   */
  private StepsFragment target;

  /**
   * Kept separately from the fragment's own fields so that unbind can still reach the view and
   * remove its listener after those fields have been nulled.
   */
  private View viewBackFragment;

  private View viewCoinStart;

  private View viewGetQue;

  @UiThread
  public StepsFragment_ViewBinding(final StepsFragment target, View source) {
    this.target = target;

    target.ivBgFragment = Utils.findRequiredViewAsType(source, R.id.ivBgFragment, "field 'ivBgFragment'", ImageView.class);
    // This one local is reused for all three clickable views: each is found once, cast into its
    // fragment field, kept in a binding field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBackFragment, "field 'ivBackFragment' and method 'onBackClicked'");
    target.ivBackFragment = Utils.castView(view, R.id.ivBackFragment, "field 'ivBackFragment'", ImageView.class);
    viewBackFragment = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap runs onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view, which is the same view stored in ivBackFragment.
        target.onBackClicked(v);
      }
    });
    target.tvTitleFragment = Utils.findRequiredViewAsType(source, R.id.tvTitleFragment, "field 'tvTitleFragment'", TextView.class);
    // The six step groups are bound from six down to one, each as a text, an image and a text.
    // Each lookup is independent, so the order only affects which missing id is reported first.
    target.tvPosCoinStepSix = Utils.findRequiredViewAsType(source, R.id.tvPosCoinStepSix, "field 'tvPosCoinStepSix'", TextView.class);
    target.ivCoinStepSix = Utils.findRequiredViewAsType(source, R.id.ivCoinStepSix, "field 'ivCoinStepSix'", ImageView.class);
    target.tvADCoinStepSix = Utils.findRequiredViewAsType(source, R.id.tvADCoinStepSix, "field 'tvADCoinStepSix'", TextView.class);
    target.tvPosCoinStepFive = Utils.findRequiredViewAsType(source, R.id.tvPosCoinStepFive, "field 'tvPosCoinStepFive'", TextView.class);
    target.ivCoinStepFive = Utils.findRequiredViewAsType(source, R.id.ivCoinStepFive, "field 'ivCoinStepFive'", ImageView.class);
    target.tvADCoinStepFive = Utils.findRequiredViewAsType(source, R.id.tvADCoinStepFive, "field 'tvADCoinStepFive'", TextView.class);
    target.tvPosCoinStepFour = Utils.findRequiredViewAsType(source, R.id.tvPosCoinStepFour, "field 'tvPosCoinStepFour'", TextView.class);
    target.ivCoinStepFour = Utils.findRequiredViewAsType(source, R.id.ivCoinStepFour, "field 'ivCoinStepFour'", ImageView.class);
    target.tvADCoinStepFour = Utils.findRequiredViewAsType(source, R.id.tvADCoinStepFour, "field 'tvADCoinStepFour'", TextView.class);
    target.tvPosCoinStepThree = Utils.findRequiredViewAsType(source, R.id.tvPosCoinStepThree, "field 'tvPosCoinStepThree'", TextView.class);
    target.ivCoinStepThree = Utils.findRequiredViewAsType(source, R.id.ivCoinStepThree, "field 'ivCoinStepThree'", ImageView.class);
    target.tvADCoinStepThree = Utils.findRequiredViewAsType(source, R.id.tvADCoinStepThree, "field 'tvADCoinStepThree'", TextView.class);
    target.tvPosCoinStepTwo = Utils.findRequiredViewAsType(source, R.id.tvPosCoinStepTwo, "field 'tvPosCoinStepTwo'", TextView.class);
    target.ivCoinStepTwo = Utils.findRequiredViewAsType(source, R.id.ivCoinStepTwo, "field 'ivCoinStepTwo'", ImageView.class);
    target.tvADCoinStepTwo = Utils.findRequiredViewAsType(source, R.id.tvADCoinStepTwo, "field 'tvADCoinStepTwo'", TextView.class);
    target.tvPosCoinStepOne = Utils.findRequiredViewAsType(source, R.id.tvPosCoinStepOne, "field 'tvPosCoinStepOne'", TextView.class);
    target.ivCoinStepOne = Utils.findRequiredViewAsType(source, R.id.ivCoinStepOne, "field 'ivCoinStepOne'", ImageView.class);
    target.tvADCoinStepOne = Utils.findRequiredViewAsType(source, R.id.tvADCoinStepOne, "field 'tvADCoinStepOne'", TextView.class);
    target.tvQuiViDaFragment = Utils.findRequiredViewAsType(source, R.id.tvQuiViDaFragment, "field 'tvQuiViDaFragment'", TextView.class);
    target.tvMoiQuiViFragment = Utils.findRequiredViewAsType(source, R.id.tvMoiQuiViFragment, "field 'tvMoiQuiViFragment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCoinStart, "field 'ivCoinStart' and method 'onCoinStartClicked'");
    target.ivCoinStart = Utils.castView(view, R.id.ivCoinStart, "field 'ivCoinStart'", ImageView.class);
    viewCoinStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the back and result handlers, onCoinStartClicked takes no argument, so the
        // clicked view is not passed on.
        target.onCoinStartClicked();
      }
    });
    target.ivHelpFragment = Utils.findRequiredViewAsType(source, R.id.ivHelpFragment, "field 'ivHelpFragment'", ImageView.class);
    // The six ivHao images are looked up without listeners and, like the step views, are only
    // stored into the fragment.
    target.ivHaoSix = Utils.findRequiredViewAsType(source, R.id.ivHaoSix, "field 'ivHaoSix'", ImageView.class);
    target.ivHaoFive = Utils.findRequiredViewAsType(source, R.id.ivHaoFive, "field 'ivHaoFive'", ImageView.class);
    target.ivHaoFour = Utils.findRequiredViewAsType(source, R.id.ivHaoFour, "field 'ivHaoFour'", ImageView.class);
    target.ivHaoThree = Utils.findRequiredViewAsType(source, R.id.ivHaoThree, "field 'ivHaoThree'", ImageView.class);
    target.ivHaoTwo = Utils.findRequiredViewAsType(source, R.id.ivHaoTwo, "field 'ivHaoTwo'", ImageView.class);
    target.ivHaoOne = Utils.findRequiredViewAsType(source, R.id.ivHaoOne, "field 'ivHaoOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnGetQue, "field 'btnGetQue' and method 'onGetResultClicked'");
    target.btnGetQue = Utils.castView(view, R.id.btnGetQue, "field 'btnGetQue'", AppCompatButton.class);
    viewGetQue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The button's click is routed to onGetResultClicked, with the same debouncing as the
        // other two listeners.
        target.onGetResultClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, so the guard
    // below trips on any later call.
    StepsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgFragment = null;
    target.ivBackFragment = null;
    target.tvTitleFragment = null;
    target.tvPosCoinStepSix = null;
    target.ivCoinStepSix = null;
    target.tvADCoinStepSix = null;
    target.tvPosCoinStepFive = null;
    target.ivCoinStepFive = null;
    target.tvADCoinStepFive = null;
    target.tvPosCoinStepFour = null;
    target.ivCoinStepFour = null;
    target.tvADCoinStepFour = null;
    target.tvPosCoinStepThree = null;
    target.ivCoinStepThree = null;
    target.tvADCoinStepThree = null;
    target.tvPosCoinStepTwo = null;
    target.ivCoinStepTwo = null;
    target.tvADCoinStepTwo = null;
    target.tvPosCoinStepOne = null;
    target.ivCoinStepOne = null;
    target.tvADCoinStepOne = null;
    target.tvQuiViDaFragment = null;
    target.tvMoiQuiViFragment = null;
    target.ivCoinStart = null;
    target.ivHelpFragment = null;
    target.ivHaoSix = null;
    target.ivHaoFive = null;
    target.ivHaoFour = null;
    target.ivHaoThree = null;
    target.ivHaoTwo = null;
    target.ivHaoOne = null;
    target.btnGetQue = null;

    // Removing the listeners drops each view's reference to its anonymous listener, which holds
    // the fragment. This keeps the views from keeping the fragment reachable after unbind.
    viewBackFragment.setOnClickListener(null);
    viewBackFragment = null;
    viewCoinStart.setOnClickListener(null);
    viewCoinStart = null;
    viewGetQue.setOnClickListener(null);
    viewGetQue = null;
  }
}
