/*
 * Main screen that hosts the navigation graph and manages a full-screen interstitial ad. initUi
 * initialises Mobile Ads and creates and loads the ad; showAdsFull raises a stored show counter
 * and shows the ad if loaded, otherwise may rebuild it. Closing an ad resets the counter to 0 and
 * preloads the next one, and a failed load clears mIsEnableAdsFullInit so a later showAdsFull can
 * rebuild the ad.
 */
package net.brarador.quekinhdich.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import net.brarador.quekinhdich.MyApplication;
import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.data.LocalStorage;
import net.brarador.quekinhdich.utils.CommonUtils;

public class MainActivity extends BaseActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Set true when showAdsFull rebuilds the ad and cleared only by a failed load; while true,
     * showAdsFull will not rebuild again.
     */
    private boolean mIsEnableAdsFullInit;

    @Override
    protected int getStyleTheme() {
        return R.style.AppTheme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initUi(@Nullable Bundle savedInstanceState) {
        MobileAds.initialize(this, getString(R.string.str_ads_google_app_id));
        initFullAds();
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void resumeActivity() {

    }

    @Override
    protected void startActivity() {

    }

    @Override
    protected void pauseActivity() {

    }

    @Override
    protected void destroyActivity() {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is delegated to the controller of nav_host_fragment; the return value
        // tells whether it actually navigated.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return navController.navigateUp();
    }

    /**
     * Method to load interstitial Ad
     */
    private void initFullAds() {
        // Creates a new ad object each time, replacing any previous one held in mInterstitialAd.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(MyApplication.getInstance().getString(R.string.str_ads_interstitial_google_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Clearing the flag lets the next showAdsFull call rebuild the ad after a failure.
                mIsEnableAdsFullInit = false;
                CommonUtils.showLogDebug("initFullAdsonAdFailedToLoad" + errorCode);
            }

            @Override
            public void onAdClosed() {
                CommonUtils.showLogDebug("onAdClosed");
                LocalStorage.getShareInstance().saveCountShowAdsFull(0);
                if (mInterstitialAd != null) {
                    // Preloads the next interstitial so a later showAdsFull finds it ready.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Method Show full-screen interstitial Ad
     */
    public void showAdsFull() {

        // The counter is raised on every call, before the loaded check; a stored 0 becomes 1.
        int countShowAdsFull = LocalStorage.getShareInstance().getCountShowAdsFull();
        LocalStorage.getShareInstance().saveCountShowAdsFull(++countShowAdsFull);

        if (mInterstitialAd != null && mInterstitialAd.isLoaded() && LocalStorage.getShareInstance().getCountShowAdsFull() >= 0) {
            // Replaces the initFullAds listener; on close it likewise reloads and resets the
            // counter to 0.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    mIsEnableAdsFullInit = false;
                }

                @Override
                public void onAdClosed() {
                    CommonUtils.showLogDebug("onAdClosedonAdClosed");
                    if (mInterstitialAd != null) {
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                    LocalStorage.getShareInstance().saveCountShowAdsFull(0);
                }
            });
            mInterstitialAd.show();
        } else {
            CommonUtils.showLogDebug("initFullAdsshowAdsFullshowAdsFull");
            // Rebuilds only when no rebuild is pending and the counter is at least 1, which holds
            // after the increment above for any non-negative stored count.
            if (!mIsEnableAdsFullInit && LocalStorage.getShareInstance().getCountShowAdsFull() >= 1) {
                CommonUtils.showLogDebug("initFullAds");
                initFullAds();
                mIsEnableAdsFullInit = true;
            }
        }
    }
}
