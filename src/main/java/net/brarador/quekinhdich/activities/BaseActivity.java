/*
 * Abstract base that turns the activity lifecycle into a fixed sequence of subclass hooks and
 * offers Firebase screen logging and fragment helpers. onCreate obtains the shared view model,
 * applies the subclass theme, then, only when a layout id is given, inflates it, binds ButterKnife
 * views, calls initUi, creates the analytics instance and finally calls loadData. The start,
 * resume, pause and destroy hooks each run before the matching superclass call. Fragments are
 * tagged by their simple class name, and mStrNameFragment always holds the tag of the last
 * fragment passed to either helper.
 */
package net.brarador.quekinhdich.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.brarador.quekinhdich.MyAndroidViewModel;
import net.brarador.quekinhdich.utils.CommonUtils;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnBinder = null;
    private FirebaseAnalytics mFireBaseAnalytics;

    protected MyAndroidViewModel mMyAndroidViewModel;

    /**
     * Tag of the most recent fragment passed to addFragmentsForActivity or
     * replaceFragmentToActivity; empty until one is added.
     */
    protected String mStrNameFragment = "";

    /**
     * Return the layout id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Init UI
     */
    protected abstract void initUi(@Nullable Bundle savedInstanceState);

    /**
     * Load data
     */
    protected abstract void loadData(@Nullable Bundle savedInstanceState);

    /**
     * Activity is resuming
     */
    protected abstract void resumeActivity();

    /**
     * Activity is starting
     */
    protected abstract void startActivity();

    /**
     * Activity is pausing
     */
    protected abstract void pauseActivity();

    /**
     * Activity is destroying
     */
    protected abstract void destroyActivity();

    /**
     * Return the themes id
     */
    @StyleRes
    protected abstract int getStyleTheme();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Init ViewModel
        mMyAndroidViewModel = ViewModelProviders.of(this).get(MyAndroidViewModel.class);

        // Config Theme
        setTheme(getStyleTheme());

        super.onCreate(savedInstanceState);

        // Init Layout
        boolean hasLayout = false;
        // A layout id of 0 means no layout: initUi and loadData are then skipped and no binder is
        // created.
        if (getLayoutId() != 0) {
            hasLayout = true;
            CommonUtils.showLogDebug("Activity " + this.getClass().getSimpleName());
            setContentView(getLayoutId());
            // Binding must follow setContentView so the annotated views exist when initUi runs.
            mUnBinder = ButterKnife.bind(this); //Bind data
            initUi(savedInstanceState);
        }

        // Init FireBase Analytic
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Load Data
        if (hasLayout) {
            // loadData runs after the analytics instance exists, so it may call
            // putFireBaseAnalytics; a call from initUi does nothing because mFireBaseAnalytics is
            // still null there.
            loadData(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        resumeActivity();
        super.onResume();
    }

    @Override
    protected void onStart() {
        startActivity();
        super.onStart();
    }

    @Override
    protected void onPause() {
        pauseActivity();
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // The subclass hook runs before unbinding, so it can still touch bound views.
        destroyActivity();

        // Remove ViewModel
        mMyAndroidViewModel = null;

        // Remove Binder
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Names rejected by CommonUtils.isStringDataValid are dropped; otherwise the same name fills
     * five parameters, is logged as both SELECT_CONTENT and VIEW_ITEM, and is set as the current
     * screen name and class.
     */
    protected void putFireBaseAnalytics(String nameScreen) {
        if (!CommonUtils.isStringDataValid(nameScreen)) {
            return;
        }
        if (mFireBaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, nameScreen);
            bundle.putString(FirebaseAnalytics.Param.CONTENT, nameScreen);
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, nameScreen);
            bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, nameScreen);
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, nameScreen);
            mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
            mFireBaseAnalytics.setCurrentScreen(this, nameScreen, nameScreen);
        }
    }

    /**
     * Add Fragment to Activity
     */
    protected void addFragmentsForActivity(Fragment fragment, @IdRes int containerViewId) {
        // Example: adding HomeFragment, then SettingsFragment, then a new HomeFragment finds the
        // tag "HomeFragment" on the third call, so the new instance is not added; the first
        // HomeFragment is shown and SettingsFragment hidden.
        if (fragment != null) {
            mStrNameFragment = fragment.getClass().getSimpleName();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragmentByTag = fm.findFragmentByTag(mStrNameFragment);
            if (fragmentByTag == null) {
                fragmentTransaction.add(containerViewId, fragment, mStrNameFragment);
                // Each newly added fragment goes on the back stack under its tag, so Back removes
                // it again.
                fragmentTransaction.addToBackStack(mStrNameFragment);
                // commitAllowingStateLoss does not throw if the state is already saved, but the
                // change may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                for (Fragment fragmentTemp : fm.getFragments()) {
                    // Identity comparison against the tagged fragment, so only that one instance
                    // stays visible and every other fragment in the manager is hidden.
                    if (fragmentTemp == fm.findFragmentByTag(mStrNameFragment)) {
                        fragmentTransaction.show(fragmentTemp);
                    } else {
                        fragmentTransaction.hide(fragmentTemp);
                    }
                }
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Replace Fragment
     */
    protected void replaceFragmentToActivity(Fragment fragment, @IdRes int idContainerView) {
        if (fragment != null) {
            mStrNameFragment = fragment.getClass().getSimpleName();
            // commitNow runs the replace synchronously and does not add it to the back stack.
            getSupportFragmentManager().beginTransaction()
                    .replace(idContainerView, fragment, mStrNameFragment)
                    .commitNowAllowingStateLoss();
        }
    }
}
