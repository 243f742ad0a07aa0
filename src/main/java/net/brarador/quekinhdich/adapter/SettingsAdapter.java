/*
 * Feeds a settings list into a RecyclerView and shows each TabUngDungModel as one of two row
 * kinds. The model's key type picks the view type. KEY_LIST_APP rows get a ListAppHolder, which
 * fetches an app list through DataServices and pages it in a ViewPager kept in step with a
 * TabLayout, and every other key gets a NormalHolder with an underlined title. Clicks from both
 * row kinds go out through the IViewCallback given to setViewItemListener, and each holder copies
 * that callback when it is built. cleanupResources() tears down the holders created last and
 * empties the adapter.
 */
package net.brarador.quekinhdich.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.brarador.quekinhdich.R;
import net.brarador.quekinhdich.data.DataServices;
import net.brarador.quekinhdich.enums.KEY_TYPE_HOME_UNG_DUNG;
import net.brarador.quekinhdich.interfaces.IResultListener;
import net.brarador.quekinhdich.model.AppDifferenceModel;
import net.brarador.quekinhdich.model.TabUngDungModel;
import net.brarador.quekinhdich.ui.ChildTabHelpView;
import net.brarador.quekinhdich.utils.CommonUtils;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order. fillData() replaces this with a fresh copy and cleanupResources()
     * sets it to null, which is why the count and view-type methods check for null.
     */
    private List<TabUngDungModel> mDataLists = new ArrayList<>();
    private IViewCallback mViewCallback;
    /**
     * Only the holder created most recently for each row kind is kept, so cleanupResources()
     * reaches those holders and no earlier ones.
     */
    private NormalHolder mNormalHolder;
    private ListAppHolder mListAppHolder;

    /**
     * The caller's list is copied, so later changes to it show only after another fillData() call.
     * Null or empty input leaves an empty list and an empty view.
     */
    public void fillData(List<TabUngDungModel> dataLists) {
        mDataLists = new ArrayList<>();
        if (dataLists != null && dataLists.size() > 0) {
            mDataLists.addAll(dataLists);
        }
        notifyDataSetChanged();
    }

    /**
     * Each holder is cleaned before its reference is dropped. The list is then set to null, so
     * getItemCount() reports 0 and the notify call empties the view.
     */
    public void cleanupResources() {
        if (mNormalHolder != null) {
            mNormalHolder.cleanupResources();
            mNormalHolder = null;
        }
        if (mListAppHolder != null) {
            mListAppHolder.cleanupResources();
            mListAppHolder = null;
        }

        mDataLists = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the enum value from getItemViewType(). KEY_LIST_APP gets the list-app
        // layout, and any other key, including the KEY_CHIA_SE fallback, gets the normal row.
        KEY_TYPE_HOME_UNG_DUNG keyType = KEY_TYPE_HOME_UNG_DUNG.getKey(viewType);
        switch (keyType) {
            case KEY_LIST_APP:
                mListAppHolder = new ListAppHolder(mViewCallback,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_app_page_setting, parent, false));
                return mListAppHolder;
            default:
                mNormalHolder = new NormalHolder(mViewCallback,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_page_setting, parent, false));
                return mNormalHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The key type is read from the holder, not the model. The instanceof checks skip binding
        // when the holder is of the other kind, and a key with no case here leaves the holder as
        // it was.
        KEY_TYPE_HOME_UNG_DUNG keyType = KEY_TYPE_HOME_UNG_DUNG.getKey(holder.getItemViewType());
        TabUngDungModel item = mDataLists.get(position);
        switch (keyType) {
            case KEY_LIST_APP:
                if (holder instanceof ListAppHolder)
                    ((ListAppHolder) holder).fillData(item);
                break;
            case KEY_CHIA_SE:
                if (holder instanceof NormalHolder)
                    ((NormalHolder) holder).fillData(item);
                break;
            case KEY_GOP_Y:
                if (holder instanceof NormalHolder)
                    ((NormalHolder) holder).fillData(item);
                break;
            case KEY_DANH_GIA:
                if (holder instanceof NormalHolder)
                    ((NormalHolder) holder).fillData(item);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return mDataLists == null ? 0 : mDataLists.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only delegates to the base class, so no per-row work happens on attach.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // A model with no key type falls back to KEY_CHIA_SE. Example: an item whose key type is
        // null gets KEY_CHIA_SE's value, so onCreateViewHolder builds a NormalHolder for it.
        return (mDataLists != null && mDataLists.get(position).getKeyTypeHomeUngDung() != null) ?
                mDataLists.get(position).getKeyTypeHomeUngDung().getValue() : KEY_TYPE_HOME_UNG_DUNG.KEY_CHIA_SE.getValue();
    }

    /**
     * Holders copy the callback when they are built, so holders created before this call keep the
     * earlier value.
     */
    public void setViewItemListener(IViewCallback listener) {
        mViewCallback = listener;
    }


    static class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clItemTabUngDung)
        ConstraintLayout clItemTabUngDung;
        @BindView(R.id.tvNormal)
        TextView tvNormal;
        @BindView(R.id.ivArrowNormal)
        ImageView ivArrowNormal;

        private Unbinder mUnbinder;
        private IViewCallback mIViewCallback;
        private Context mContext;
        /**
         * Set by fillData() and passed to the callback on click. It stays null until a non-null
         * item is bound.
         */
        private TabUngDungModel mModel;


        NormalHolder(IViewCallback listener, @NonNull View itemView) {
            super(itemView);
            // Binding has to come before the Glide load below, which needs ivArrowNormal to be
            // set.
            mUnbinder = ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
            this.mIViewCallback = listener;
            //load image
            Glide.with(itemView.getContext()).load(R.drawable.ic_arrow).into(ivArrowNormal);
        }

        /**
         * removeAllViews() runs before unbind() because unbind() nulls clItemTabUngDung. mUnbinder
         * is then nulled so a second cleanup skips unbind(), which would otherwise throw.
         */
        void cleanupResources() {
            if (clItemTabUngDung != null) {
                clItemTabUngDung.removeAllViews();
            }

            mContext = null;

            if (mUnbinder != null) {
                mUnbinder.unbind();
                mUnbinder = null;
            }

        }

        /**
         * Called by the binding's debounced listener on the row container.
         */
        @OnClick(R.id.clItemTabUngDung)
        void onViewClicked() {
            if (mIViewCallback != null) {
                mIViewCallback.onViewClicked(mModel);
            }
        }

        /**
         * A null item changes nothing and leaves the earlier model and title. The underline flag
         * is ORed into the existing paint flags, so repeated binds keep the other flags and never
         * switch the underline off.
         */
        void fillData(TabUngDungModel item) {
            if (item != null) {
                this.mModel = item;
                if (tvNormal != null) {
                    tvNormal.setText(item.getTitle());
                    tvNormal.setPaintFlags(tvNormal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
            }
        }
    }

    /**
     * ViewHolder
     */
    static class ListAppHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clListApp)
        ConstraintLayout clListApp;
        @BindView(R.id.ivIcoListApp)
        ImageView ivIcoListApp;
        @BindView(R.id.tvListApp)
        TextView tvListApp;
        @BindView(R.id.vpUngDung)
        ViewPager vpUngDung;
        @BindView(R.id.tlUngDung)
        TabLayout tlUngDung;
        @BindView(R.id.pbLoadingAppMoreMenu)
        ProgressBar pbLoadingAppMoreMenu;
        @BindView(R.id.ivArrowLeftUDKFragment)
        ImageView ivArrowLeftUDKFragment;
        @BindView(R.id.ivArrowRightUDKFragment)
        ImageView ivArrowRightUDKFragment;
        private Unbinder mUnbinder;
        /**
         * Page count from the last successful fetch. It sets how many tabs are built and when the
         * right arrow hides, and it stays 0 until a fetch succeeds.
         */
        private int mTotalPage = 0;
        private IViewCallback mViewCallback;
        private Context mContext;

        /**
         * Called from SettingsAdapter.cleanupResources(). The callback is dropped first, so app
         * clicks after cleanup no longer reach it. The views are cleared before unbind() nulls the
         * bound fields.
         */
        void cleanupResources() {
            mViewCallback = null;

            if (tlUngDung != null) {
                tlUngDung.removeAllTabs();
                tlUngDung = null;
            }


            if (vpUngDung != null) {
                if (vpUngDung.getAdapter() != null) {
                    vpUngDung.getAdapter().notifyDataSetChanged();
                }
                vpUngDung.setAdapter(null);
            }

            if (clListApp != null) {
                clListApp.removeAllViews();
            }

            if (mUnbinder != null) {
                mUnbinder.unbind();
                mUnbinder = null;
            }
        }

        ListAppHolder(IViewCallback listener, @NonNull View itemView) {
            super(itemView);
            // Binding has to come first because the Glide loads and listener wiring below use the
            // bound views.
            mUnbinder = ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
            this.mViewCallback = listener;
            //load image
            Glide.with(itemView.getContext()).load(R.drawable.ic_arrow).into(ivIcoListApp);
            Glide.with(itemView.getContext()).load(R.drawable.ic_arrow_slider).into(ivArrowLeftUDKFragment);
            Glide.with(itemView.getContext()).load(R.drawable.ic_arrow_slider).into(ivArrowRightUDKFragment);
            // Pager and tabs are linked both ways: swiping a page selects the matching tab through
            // this listener, and selecting a tab moves the pager in onTabSelected.
            vpUngDung.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlUngDung));
            tlUngDung.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null) {
                        if (vpUngDung != null) {
                            vpUngDung.setCurrentItem(tab.getPosition());
                        }
                        CommonUtils.showLogDebug("onTabSelected" + tab.getPosition());
                        if (tab.getCustomView() instanceof ChildTabHelpView) {
                            ((ChildTabHelpView) tab.getCustomView()).setActiveTab(true);
                        }
                        // Arrow visibility follows the page. Example with mTotalPage 3: at
                        // position 0 the left arrow is hidden and the right one shown, and at
                        // position 2 the left arrow is shown and the right one hidden, since 2 + 1
                        // >= 3.
                        if (ivArrowLeftUDKFragment != null) {
                            ivArrowLeftUDKFragment.setVisibility(tab.getPosition() > 0 ? View.VISIBLE : View.INVISIBLE);
                        }
                        if (ivArrowRightUDKFragment != null) {
                            ivArrowRightUDKFragment.setVisibility((tab.getPosition() + 1 >= mTotalPage) ? View.INVISIBLE : View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null) {
                        // Only tabs whose custom view is a ChildTabHelpView have their active
                        // state reset.
                        if (tab.getCustomView() instanceof ChildTabHelpView) {
                            ((ChildTabHelpView) tab.getCustomView()).setActiveTab(false);
                        }
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        /**
         * fill data danh sach ung dung
         *
         * @param item : du lieu
         */
        void fillData(TabUngDungModel item) {
            // The title is set only for a non-null item, but the fetch below runs on every bind
            // either way.
            if (item != null) {
                if (tvListApp != null) {
                    tvListApp.setText(item.getTitle());
                }
            }
            if (pbLoadingAppMoreMenu != null) {
                pbLoadingAppMoreMenu.setVisibility(View.VISIBLE);
            }
            // Each bind starts a new fetch. Success hides the progress bar with INVISIBLE, which
            // keeps its space, and failure uses GONE. A failure or a null result leaves the pager
            // as it was.
            DataServices.getLinkAllApps(new IResultListener<List<AppDifferenceModel>>() {
                @Override
                public void onSuccess(List<AppDifferenceModel> result) {
                    if (result != null) {
                        fillAndHandlerDataToDiffViewPager(result);
                    }
                    if (pbLoadingAppMoreMenu != null) {
                        pbLoadingAppMoreMenu.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFail(String message) {
                    if (pbLoadingAppMoreMenu != null) {
                        pbLoadingAppMoreMenu.setVisibility(View.GONE);
                    }

                }
            });
        }

        /**
         * fill data ung dung vao viewPager Tab Ung Dung
         *
         * @param data : danh sach ung dung
         */
        private void fillAndHandlerDataToDiffViewPager(List<AppDifferenceModel> data) {
            // Nothing changes unless there is a context, a pager and at least one app.
            if (mContext != null) {
                if ((vpUngDung != null) && (data != null) && (data.size() > 0)) {
                    //remove App Quẻ Kinh Dịch
                    List<AppDifferenceModel> list = new ArrayList<>();
                    // Drops the entry whose bundle equals this app's own package name, so the
                    // pager lists only other apps.
                    for (AppDifferenceModel m :
                            data) {
                        if (!m.getBundle().equals("net.brarador.quekinhdich")) {
                            list.add(m);
                        }
                    }
                    AppDifferenceAdapter differenceAdapter = new AppDifferenceAdapter(mContext, list);
                    // (list.size() - 1) / 5 is integer division, so the fraction is dropped before
                    // 1.0F is added. Example: 12 apps give 11 / 5 = 2, then 3.0, so 3 pages; 10
                    // apps give 2. An empty list still gives 1.
                    mTotalPage = Math.round((list.size() - 1) / 5 + 1.0F);
                    // A new adapter replaces the pages of any earlier fetch.
                    vpUngDung.setAdapter(differenceAdapter);
                    //tab
                    if (tlUngDung != null) {
                        // One custom tab view per page, starting in the inactive state. A rebind
                        // fetches again, so the tabs of the last fetch are dropped first.
                        tlUngDung.removeAllTabs();
                        for (int i = 0; i < mTotalPage; i++) {
                            ChildTabHelpView childTabHelpView = new ChildTabHelpView(mContext);
                            childTabHelpView.setActiveTab(false);
                            tlUngDung.addTab(tlUngDung.newTab().setCustomView(childTabHelpView));
                        }
                    }
                    //Click App
                    differenceAdapter.setOnClickItemViewListener(appModel -> {
                        // App clicks reach the screen only while the callback is set, and
                        // cleanupResources() sets it to null.
                        if (mViewCallback != null && appModel != null) {
                            mViewCallback.onListAppClicked(appModel);
                        }
                    });
                }
            }
        }
    }

    /**
     * Events the screen handles: a tap on a normal row passes that row's model, and a tap on an
     * app in the pager passes that app.
     */
    public interface IViewCallback {
        void onViewClicked(TabUngDungModel model);

        void onListAppClicked(AppDifferenceModel model);
    }
}
