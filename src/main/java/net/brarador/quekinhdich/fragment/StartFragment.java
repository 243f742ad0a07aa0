/*
 * Shows a start screen with a background image, three coin images and a help image; their frame
 * animations start when the UI is built and are detached when the view is destroyed. The back
 * image pops the navigation stack. The start coin moves to the steps screen through the
 * action_startFragment_to_stepsFragment action. Pause, resume and data loading do nothing here.
 */
package net.brarador.quekinhdich.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.brarador.quekinhdich.R;

public class StartFragment extends BaseFragment {
    @BindView(R.id.ivBackFragment)
    ImageView ivBackFragment;
    @BindView(R.id.ivBgFragment)
    ImageView ivBgFragment;
    @BindView(R.id.ivCoinOne)
    ImageView ivCoinOne;
    @BindView(R.id.ivCoinTwo)
    ImageView ivCoinTwo;
    @BindView(R.id.ivCoinThree)
    ImageView ivCoinThree;
    @BindView(R.id.ivCoinStart)
    ImageView ivStartFragment;
    @BindView(R.id.ivHelpFragment)
    ImageView ivHelpFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start;
    }

    @Override
    protected void initUi(View rootView) {
        Glide.with(this).load(R.drawable.bg_home).into(ivBgFragment);
        // Each drawable is cast to AnimationDrawable, so the layout must give these views an
        // animation-list drawable. A null drawable is skipped, but any other drawable type throws
        // ClassCastException.
        if (ivCoinOne.getDrawable() != null) {
            ((AnimationDrawable) ivCoinOne.getDrawable()).start();
        }
        if (ivCoinTwo.getDrawable() != null) {
            ((AnimationDrawable) ivCoinTwo.getDrawable()).start();
        }
        if (ivCoinThree.getDrawable() != null) {
            ((AnimationDrawable) ivCoinThree.getDrawable()).start();
        }
        if (ivHelpFragment.getDrawable() != null) {
            ((AnimationDrawable) ivHelpFragment.getDrawable()).start();
        }
    }

    @Override
    protected void pauseFragment() {

    }

    @Override
    protected void resumeFragment() {

    }

    @Override
    protected void loadData(View rootView) {

    }

    @Override
    protected void destroyViewFragment() {
        // The fields are null-checked because unbinding may already have cleared them.
        // setImageDrawable(null) detaches the running frame animation from the view.
        if (ivHelpFragment != null) {
            ivHelpFragment.clearAnimation();
            ivHelpFragment.setImageDrawable(null);
        }
        if (ivCoinOne != null) {
            ivCoinOne.clearAnimation();
            ivCoinOne.setImageDrawable(null);
        }
        if (ivCoinTwo != null) {
            ivCoinTwo.clearAnimation();
            ivCoinTwo.setImageDrawable(null);
        }
        if (ivCoinThree != null) {
            ivCoinThree.clearAnimation();
            ivCoinThree.setImageDrawable(null);
        }
    }

    @OnClick(R.id.ivBackFragment)
    void onBackClicked(View v) {
        NavController navController = Navigation.findNavController(v);
        navController.navigateUp();
    }


    @OnClick(R.id.ivCoinStart)
    void onStartClicked(View v) {
        NavController navController = Navigation.findNavController(v);
        // Navigating by action id requires the current destination to define that action;
        // otherwise NavController throws IllegalArgumentException.
        navController.navigate(R.id.action_startFragment_to_stepsFragment);
    }
}
