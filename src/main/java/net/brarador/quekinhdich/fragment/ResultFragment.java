/*
 * Result screen that shows a list, built by ResultAdapter from three texts read from assets, and a
 * banner ad. loadData asks the shared Common instance for file names, for the chu, bien and ho
 * number arrays, and for an index list. It reads each file from assets under data/<prefix>/, where
 * the prefix is the part of the name before its first underscore. It then passes everything to the
 * adapter.
 */
package net.brarador.quekinhdich.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.adapter.ResultAdapter;
import net.brarador.quekinhdich.utils.Common;
import net.brarador.quekinhdich.utils.CommonUtils;

public class ResultFragment extends BaseFragment {

	@BindView(R.id.rvFragment)
	RecyclerView rvFragment;
	@BindView(R.id.llBannerAds)
	LinearLayout llBannerAds;
	@BindView(R.id.ivBgFragment)
	ImageView ivBgFragment;
	private ResultAdapter mAdapter;
	/**
	 * Holds the current banner so destroyViewFragment can destroy it; each call to loadAdsForView
	 * replaces it.
	 */
	private AdView mAdsAdmobBanner;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_result;
	}

	@Override
	protected void resumeFragment() {
	}

	@Override
	protected void pauseFragment() {
	}

	@Override
	protected void destroyViewFragment() {
		// The banner built for this view goes with it.
		if (mAdsAdmobBanner != null) {
			mAdsAdmobBanner.destroy();
			mAdsAdmobBanner = null;
		}
	}

	@Override
	protected void initUi(View view) {
		Glide.with(this).load(R.drawable.bg_home).into(ivBgFragment);
		mAdapter = new ResultAdapter();
		rvFragment.setAdapter(mAdapter);
		rvFragment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
	}

	@Override
	protected void loadData(View view) {
		loadAdsForView();
		String fileChuName = Common.getInstance().generateDataChuFirst();
		String folderChu = "";
		String contentChu;
		String contentBien;
		String contentHo = "";
		if (CommonUtils.isStringDataValid(fileChuName)) {
			// A name with no underscore leaves the folder empty, giving a path like data//name. A
			// name such as 12_a.txt gives data/12/12_a.txt.
			if (fileChuName.contains("_"))
				folderChu = fileChuName.substring(0, fileChuName.indexOf("_"));
			contentChu = CommonUtils.readFileFromAssets("data/" + folderChu + "/" + fileChuName);
		} else {
			contentChu = "";
		}
		contentBien = CommonUtils.readFileFromAssets(Common.getInstance().generateFileBienName());

		String fileBienName = Common.getInstance().generateFileBienName();
		if (CommonUtils.isStringDataValid(fileBienName)) {
			String folder = "";
			if (fileBienName.contains("_"))
				folder = fileBienName.substring(0, fileBienName.indexOf("_"));
			contentBien = CommonUtils.readFileFromAssets("data/" + folder + "/" + fileBienName);
		}
		// The ho content stays empty when the ho file name is not valid.
		String fileHoName = Common.getInstance().generateFileHoName();
		if (CommonUtils.isStringDataValid(fileHoName)) {
			String folder = "";
			if (fileHoName.contains("_"))
				folder = fileHoName.substring(0, fileHoName.indexOf("_"));
			contentHo = CommonUtils.readFileFromAssets("data/" + folder + "/" + fileHoName);
			CommonUtils.showLogDebug("contentHo" + contentHo);
		}

		int[] listChuOri = Common.getInstance().getArrayChu();
		int[] listBienOri = Common.getInstance().getArrayBien();
		int[] listHoOri = Common.getInstance().getArrayHo();
		List<Integer> listIndexBien = Common.getInstance().getIndexDongList();

		// mAdapter is set in initUi, which BaseFragment runs before loadData.
		if (mAdapter != null) {
			mAdapter.fillData(contentChu, listChuOri, listIndexBien, contentHo, listHoOri, contentBien, listBienOri);
		}

	}

	@OnClick(R.id.ivBackFragment)
	void onBackClicked(View view) {
		// Goes back to the previous destination in the navigation graph.
		Navigation.findNavController(view).navigateUp();
	}

	/**
	 * phần ads của kết quả
	 */
	private void loadAdsForView() {
		// With no context, no banner is built and llBannerAds stays as it was laid out.
		if (getContext() != null) {
			// A fresh AdView is built on each call and destroyed with the view. It joins
			// llBannerAds only once loaded, replacing any earlier banner.
			AdView adsAdmobBanner = new AdView(getContext());
			mAdsAdmobBanner = adsAdmobBanner;
			// The ad size and unit id have to be set before loadAd is called.
			adsAdmobBanner.setAdSize(AdSize.BANNER);
			String adsUnitId = getString(R.string.str_ads_banner_detail);
			adsAdmobBanner.setAdUnitId(adsUnitId);
			adsAdmobBanner.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
				}

				@Override
				public void onAdLoaded() {
					// The load can finish after the view is gone, when unbind has already nulled
					// llBannerAds; this check skips adding the banner in that case.
					if (llBannerAds != null) {
						llBannerAds.removeAllViews();
						llBannerAds.addView(adsAdmobBanner);
					}
				}
			});
			AdRequest adsRequest = new AdRequest.Builder().build();
			adsAdmobBanner.loadAd(adsRequest);
		}
	}
}
