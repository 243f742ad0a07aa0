/*
 * Connects HomeFragment's annotated fields and click handlers to the views of an inflated layout,
 * and undoes the connection on unbind. The constructor looks up each required view by id and
 * assigns it to the fragment field. For the three clickable icons, it also keeps the view and
 * attaches a debouncing listener that calls the fragment's handler. unbind can run once: it nulls
 * the fragment fields and detaches those listeners.
 */
package net.brarador.quekinhdich.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class HomeFragment_ViewBinding implements Unbinder {
	private HomeFragment target;

	/**
	 * These are kept so unbind can remove the click listeners, since it nulls the fragment's own
	 * fields first.
	 */
	private View viewIvLHHome;
	private View viewIvBQHome;
	private View viewIvSettingFragment;

	@UiThread
	public HomeFragment_ViewBinding(final HomeFragment target, View source) {
		this.target = target;

		View view;
		target.ivBgFragment = Utils.findRequiredViewAsType(source, R.id.ivBgFragment, "field 'ivBgFragment'", ImageView.class);
		// The view is looked up once, then cast for the field and also given a listener.
		view = Utils.findRequiredView(source, R.id.ivLHHome, "field 'ivLHHome' and method 'onStepViewClicked'");
		target.ivLHHome = Utils.castView(view, R.id.ivLHHome, "field 'ivLHHome'", ImageView.class);
		viewIvLHHome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onStepViewClicked(p0);
			}
		});
		target.ivHelpHome = Utils.findRequiredViewAsType(source, R.id.ivHelpHome, "field 'ivHelpHome'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ivBQHome, "field 'ivBQHome' and method 'onStepViewClicked'");
		target.ivBQHome = Utils.castView(view, R.id.ivBQHome, "field 'ivBQHome'", ImageView.class);
		viewIvBQHome = view;
		// This is the same handler as for ivLHHome, so both icons open the start screen.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onStepViewClicked(p0);
			}
		});
		target.ivLNHome = Utils.findRequiredViewAsType(source, R.id.ivLNHome, "field 'ivLNHome'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ivSettingFragment, "field 'ivSettingFragment' and method 'onSettingClicked'");
		target.ivSettingFragment = Utils.castView(view, R.id.ivSettingFragment, "field 'ivSettingFragment'", ImageView.class);
		viewIvSettingFragment = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSettingClicked(p0);
			}
		});
		target.tvTitleFragment = Utils.findRequiredViewAsType(source, R.id.tvTitleFragment, "field 'tvTitleFragment'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeFragment target = this.target;
		// A second call throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBgFragment = null;
		target.ivLHHome = null;
		target.ivHelpHome = null;
		target.ivBQHome = null;
		target.ivLNHome = null;
		target.ivSettingFragment = null;
		target.tvTitleFragment = null;

		// Detaching the listeners stops them from calling into a fragment whose views have been
		// released.
		viewIvLHHome.setOnClickListener(null);
		viewIvLHHome = null;
		viewIvBQHome.setOnClickListener(null);
		viewIvBQHome = null;
		viewIvSettingFragment.setOnClickListener(null);
		viewIvSettingFragment = null;
	}
}
