/*
 * Connects ResultFragment's three view fields and its back handler to an inflated layout, and
 * clears them on unbind. The back button has no field, so its view is kept here only so the
 * debouncing listener that calls onBackClicked can be detached later.
 */
package net.brarador.quekinhdich.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.brarador.quekinhdich.R;

public class ResultFragment_ViewBinding implements Unbinder {
	private ResultFragment target;

	private View viewIvBackFragment;

	@UiThread
	public ResultFragment_ViewBinding(final ResultFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the layout lacks the id, so all four views must be present.
		target.rvFragment = Utils.findRequiredViewAsType(source, R.id.rvFragment, "field 'rvFragment'", RecyclerView.class);
		target.llBannerAds = Utils.findRequiredViewAsType(source, R.id.llBannerAds, "field 'llBannerAds'", LinearLayout.class);
		target.ivBgFragment = Utils.findRequiredViewAsType(source, R.id.ivBgFragment, "field 'ivBgFragment'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ivBackFragment, "method 'onBackClicked'");
		viewIvBackFragment = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ResultFragment target = this.target;
		// unbind can run once; a second call throws, because target was cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvFragment = null;
		target.llBannerAds = null;
		target.ivBgFragment = null;

		viewIvBackFragment.setOnClickListener(null);
		viewIvBackFragment = null;
	}
}
