/*
 * Builds a settings screen with a background image, a version line, an underlined web link and a
 * vertical list of four action rows shown by SettingsAdapter. initUi creates the adapter and its
 * click callback, loadData fills it with the rows from getTabUngDungModelList, and
 * destroyViewFragment releases it, so loadData does work only between those two calls. Row clicks
 * are routed by the row's KEY_TYPE_HOME_UNG_DUNG key to an email, share or store-rating intent.
 * App-list clicks try to launch another app by its bundle id and fall back to its store page.
 */
package net.brarador.quekinhdich.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.adapter.SettingsAdapter;
import net.brarador.quekinhdich.enums.KEY_TYPE_HOME_UNG_DUNG;
import net.brarador.quekinhdich.interfaces.IResultListener;
import net.brarador.quekinhdich.model.AppDifferenceModel;
import net.brarador.quekinhdich.model.TabUngDungModel;
import net.brarador.quekinhdich.utils.CommonUtils;

public class SettingsFragment extends BaseFragment {
    @BindView(R.id.ivBgFragment)
    ImageView ivBgFragment;
    @BindView(R.id.rvTabUngDung)
    RecyclerView rvTabUngDung;
    @BindView(R.id.tvPhienBan)
    TextView tvPhienBan;
    @BindView(R.id.tvWebServer)
    TextView tvWebServer;
    @BindView(R.id.coordinatorFragment)
    CoordinatorLayout coordinatorFragment;
    @BindView(R.id.ivSettingFragment)
    ImageView ivSettingFragment;
    @BindView(R.id.tvTitleFragment)
    TextView tvTitleFragment;
    /**
     * Created in initUi and set to null in destroyViewFragment, which is why loadData checks it
     * for null before use.
     */
    private SettingsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initUi(View rootView) {
        tvWebServer.setText(getString(R.string.str_www_brarador_net));
        // OR-ing keeps the existing paint flags and only adds the underline, so the text reads as
        // a link.
        tvWebServer.setPaintFlags(tvWebServer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The placeholders in str_phien_ban_format must accept a string followed by an integer, or
        // String.format throws an IllegalFormatException.
        String phienBan = String.format(getString(R.string.str_phien_ban_format), "1.0.3", 3);
        tvPhienBan.setText(phienBan);
        Glide.with(this).load(R.drawable.bg_home).into(ivBgFragment);

        mAdapter = new SettingsAdapter();
        rvTabUngDung.setAdapter(mAdapter);
        // Vertical and not reversed, so rows appear top to bottom in list order.
        rvTabUngDung.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mAdapter.setViewItemListener(new SettingsAdapter.IViewCallback() {
            @Override
            public void onViewClicked(TabUngDungModel tabUngDungModel) {
                // Guards a null row and a row without a key, since a switch on a null enum throws
                // NullPointerException. Rows whose key has no case here, such as KEY_LIST_APP, do
                // nothing in this callback.
                if (tabUngDungModel != null && tabUngDungModel.getKeyTypeHomeUngDung() != null) {
                    switch (tabUngDungModel.getKeyTypeHomeUngDung()) {
                        case KEY_GOP_Y:
                            openGopY();
                            break;
                        case KEY_CHIA_SE:
                            openChiaSe();
                            break;
                        case KEY_DANH_GIA:
                            openDanhGia();
                            break;

                    }
                }

            }

            @Override
            public void onListAppClicked(AppDifferenceModel appDifferenceModel) {
                openAppDifference(appDifferenceModel);
            }
        });
    }

    @Override
    protected void pauseFragment() {

    }

    @Override
    protected void resumeFragment() {

    }

    @Override
    protected void loadData(View rootView) {
        // After destroyViewFragment has run, mAdapter is null and this call does nothing instead
        // of crashing.
        if (mAdapter != null) {
            mAdapter.fillData(getTabUngDungModelList());
        }
    }

    @Override
    protected void destroyViewFragment() {
        if (mAdapter != null) {
            // Resources are released before the reference is dropped, because afterwards nothing
            // here can reach the adapter.
            mAdapter.cleanupResources();
            mAdapter = null;
        }
    }

    @OnClick(R.id.tvWebServer)
    void onWebClicked() {
        // ACTION_VIEW on an http address lets the system choose a browser to open it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.fortune-site.example/")));
    }

    @OnClick(R.id.ivSettingFragment)
    void onSettingClicked(View v) {
        // findNavController searches up from the clicked view to its navigation host, so v must
        // still be attached. navigateUp then returns to the previous destination.
        NavController navController = Navigation.findNavController(v);
        navController.navigateUp();
    }

    /**
     * Returns a new list of four rows in display order, all with the same arrow icon. Only the key
     * and the title differ, and the key decides which action onViewClicked runs.
     */
    private List<TabUngDungModel> getTabUngDungModelList() {
        List<TabUngDungModel> ungDungModels = new ArrayList<>();
        ungDungModels.add(new TabUngDungModel.Builder(KEY_TYPE_HOME_UNG_DUNG.KEY_GOP_Y)
                .withIdDrawable(R.drawable.ic_arrow)
                .withTitle(getString(R.string.str_gui_phan_hoi)).build());

        ungDungModels.add(new TabUngDungModel.Builder(KEY_TYPE_HOME_UNG_DUNG.KEY_CHIA_SE)
                .withIdDrawable(R.drawable.ic_arrow)
                .withTitle(getString(R.string.str_chia_se_ung_dung)).build());

        ungDungModels.add(new TabUngDungModel.Builder(KEY_TYPE_HOME_UNG_DUNG.KEY_DANH_GIA)
                .withIdDrawable(R.drawable.ic_arrow)
                .withTitle(getString(R.string.str_danh_gia_ung_dung)).build());

        ungDungModels.add(new TabUngDungModel.Builder(KEY_TYPE_HOME_UNG_DUNG.KEY_LIST_APP)
                .withIdDrawable(R.drawable.ic_arrow)
                .withTitle(getString(R.string.str_ung_dung_khac)).build());

        return ungDungModels;
    }

    private void openGopY() {
        // getActivity is null while the fragment is detached, and the email helper needs an
        // Activity.
        if (getActivity() == null){
            return;
        }
        String fullName = "";
        String subject = String.format(getString(R.string.email_subject_format), getString(R.string.app_name));
        // Passes the support address from resources, a subject made by inserting the app name into
        // email_subject_format, and a signature built from fullName.
        CommonUtils.openEmailClient(getActivity(), "", 113, getString(R.string.email_support), subject, CommonUtils.generateSignature(fullName));
    }

    private void openChiaSe() {
        if (getActivity() == null){
            return;
        }
        String androidAppLink = "https://play.google.com/store/apps/details?id=";
        // The shared text is a newline, a label and the store details link for this app's package
        // id.
        String shareBody = "\n - Android : " + androidAppLink + "net.brarador.quekinhdich";
        CommonUtils.openShareIntent(getActivity(), getString(R.string.app_name), shareBody);
    }

    private void openDanhGia() {
        // The market: scheme is tried first so a store app can handle it. If no activity can, the
        // ActivityNotFoundException branch opens the same page over http in a browser.
        Uri uri = Uri.parse("market://details?id=" + "net.brarador.quekinhdich");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + "net.brarador.quekinhdich")));
        }
    }

    private void openAppDifference(AppDifferenceModel appDifferenceModel) {
        // Needs the model plus valid android and bundle strings, as judged by isStringDataValid;
        // otherwise the click is ignored. Only the bundle is used to launch the app or look it up.
        if (appDifferenceModel != null && CommonUtils.isStringDataValid(appDifferenceModel.getAndroid())
                && CommonUtils.isStringDataValid(appDifferenceModel.getBundle())) {
            // openApp reports through the listener. Success needs no action, and failure sends the
            // user to the store page for that bundle.
            CommonUtils.openApp(appDifferenceModel.getBundle(), new IResultListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                }

                @Override
                public void onFail(String errorMessage) {
                    openAppDiffOnStore(appDifferenceModel.getBundle());
                }
            });
        }
    }

    private void openAppDiffOnStore(String app) {
        Uri uri = Uri.parse("market://details?id=" + app);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + app)));
        }
    }
}
