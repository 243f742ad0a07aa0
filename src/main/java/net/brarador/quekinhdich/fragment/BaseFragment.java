/*
 * Base class for fragments that inflate a layout, bind its views with ButterKnife and share the
 * activity-scoped MyAndroidViewModel. Subclasses fill in fixed hooks: initUi runs after inflation
 * and binding, loadData runs once the view exists, and the pause, resume and destroy hooks run
 * before the framework's own handling.
 */
package net.brarador.quekinhdich.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.brarador.quekinhdich.MyAndroidViewModel;

public abstract class BaseFragment extends Fragment {
	private Unbinder mUnBinder = null;
	protected MyAndroidViewModel mMyAndroidViewModel;

	@LayoutRes
	protected abstract int getLayoutId();

	protected abstract void initUi(View view);

	protected abstract void loadData(View view);

	protected abstract void resumeFragment();

	protected abstract void pauseFragment();

	protected abstract void destroyViewFragment();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// A layout id of 0 returns no view, so onViewCreated is not reached and no binding
		// happens.
		if (getLayoutId() != 0) {
			if (getActivity() != null) {
				mMyAndroidViewModel = ViewModelProviders.of(getActivity()).get(MyAndroidViewModel.class);
			}
			View view = inflater.inflate(getLayoutId(), container, false);
			// Binding has to come before initUi, because initUi reads the bound fields.
			mUnBinder = ButterKnife.bind(BaseFragment.this, view);
			initUi(view);
			return view;
		} else {
			return null;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		if (view.isEnabled()) {
			loadData(view);
		}
	}

	@Override
	public void onDestroyView() {
		// The subclass hook runs while the bound views are still set; unbinding afterwards nulls
		// them.
		destroyViewFragment();
		mMyAndroidViewModel = null;
		if (mUnBinder != null) {
			mUnBinder.unbind();
			mUnBinder = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		resumeFragment();
		super.onResume();
	}

	@Override
	public void onPause() {
		pauseFragment();
		super.onPause();
	}
}
