/*
 * Home screen that loads its background with Glide and starts the frame animations of three icons.
 * A fourth icon spins with the rotate animation, and taps navigate to the start screen or to
 * settings. initUi starts the animations right after binding. destroyViewFragment stops them and
 * drops their drawables before BaseFragment clears the bindings.
 */
package net.brarador.quekinhdich.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.utils.CommonUtils;

public class HomeFragment extends BaseFragment {

	@BindView(R.id.tvTitleFragment)
	TextView tvTitleFragment;
	@BindView(R.id.ivLHHome)
	ImageView ivLHHome;
	@BindView(R.id.ivHelpHome)
	ImageView ivHelpHome;
	@BindView(R.id.ivBQHome)
	ImageView ivBQHome;
	@BindView(R.id.ivLNHome)
	ImageView ivLNHome;
	@BindView(R.id.ivSettingFragment)
	ImageView ivSettingFragment;
	@BindView(R.id.ivBgFragment)
	ImageView ivBgFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	protected void resumeFragment() {
	}

	@Override
	protected void pauseFragment() {
		CommonUtils.showLogDebug("pauseFragment:");
	}

	@Override
	protected void destroyViewFragment() {
		CommonUtils.showLogDebug("destroyViewFragment:");
		// The null checks cover views that were never bound. Dropping the drawables here releases
		// them before unbind nulls the fields.
		if (ivLHHome != null) {
			ivLHHome.clearAnimation();
			ivLHHome.setImageDrawable(null);
		}
		if (ivLNHome != null) {
			ivLNHome.clearAnimation();
			ivLNHome.setImageDrawable(null);
		}
		if (ivHelpHome != null) {
			ivHelpHome.clearAnimation();
			ivHelpHome.setImageDrawable(null);
		}

		if (ivSettingFragment != null) {
			ivSettingFragment.clearAnimation();
			ivSettingFragment.setImageDrawable(null);
		}
	}

	@Override
	protected void initUi(View view) {
		Glide.with(this).load(R.drawable.bg_home).into(ivBgFragment);
		// Each of these drawables is cast to AnimationDrawable, so these views need animation-list
		// drawables in the layout. A view with no drawable is skipped.
		if (this.ivSettingFragment.getDrawable() != null) {
			((AnimationDrawable) ivSettingFragment.getDrawable()).start();
		}
		if (this.ivLHHome.getDrawable() != null) {
			((AnimationDrawable) ivLHHome.getDrawable()).start();
		}
		if (this.ivLNHome.getDrawable() != null) {
			// ivLNHome is turned by a view animation instead of a frame animation, and only when
			// there is a context to load it from.
			if (getContext() != null) {
				Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
				ivLNHome.setAnimation(animation);
				ivLNHome.startAnimation(animation);
			}
		}
		if (this.ivHelpHome.getDrawable() != null) {
			((AnimationDrawable) ivHelpHome.getDrawable()).start();
		}

	}

	/**
	 * Both icons go to the same start screen.
	 */
	@OnClick({R.id.ivLHHome, R.id.ivBQHome})
	void onStepViewClicked(View view) {
		Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_startFragment);
	}

	@OnClick(R.id.ivSettingFragment)
	void onSettingClicked(View view) {
		Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_settingsFragment);
	}

	@Override
	protected void loadData(View view) {
	}
}
