/*
 * ViewPager adapter that splits a list of models into pages of maxItemOfOnePager items, each drawn
 * by a PageAppDiffView. The page count is the ceiling of list size over page size, and the last
 * page is padded with empty models so every page receives exactly that many entries. Item clicks
 * on any page are forwarded to the callback registered with setOnClickItemViewListener.
 */
package net.brarador.quekinhdich.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.brarador.quekinhdich.model.AppDifferenceModel;
import net.brarador.quekinhdich.ui.PageAppDiffView;

public class AppDifferenceAdapter extends PagerAdapter {

    private Context mContext;
    private List<AppDifferenceModel> mModels;
    private IViewCallback mCallback;

    // default is max 5 item per one pager, to change the page size = change this value
    private int maxItemOfOnePager = 5;

    public AppDifferenceAdapter(Context context, List<AppDifferenceModel> models) {
        // With a null context or a null or empty list the fields stay null, so getCount returns 0
        // and no page is ever built.
        if (context != null && models != null && models.size() > 0) {
            mModels = models;
            mContext = context;
        }
    }

    @Override
    public int getCount() {
        if (mModels == null)
            return 0;
        // Ceiling division: 12 items give 12 / 5 = 2 plus 1 for the remainder, so 3 pages; 10
        // items give exactly 2.
        return mModels.size() / maxItemOfOnePager + (mModels.size() % maxItemOfOnePager != 0 ? 1 : 0);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page view itself is the key object returned by instantiateItem.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageAppDiffView pageAppDiffView = new PageAppDiffView(mContext);

        List<AppDifferenceModel> appDifferenceModels = new ArrayList<>();

        // Example for position 2 of 12 items: indices 10 and 11 are real models, and slots for 12
        // to 14 get new empty AppDifferenceModel objects.
        for (int i = 0; i < maxItemOfOnePager; i++) {
            AppDifferenceModel model = new AppDifferenceModel();
            if (maxItemOfOnePager * position + i < mModels.size())
                model = mModels.get(maxItemOfOnePager * position + i);
            appDifferenceModels.add(model);
        }
        pageAppDiffView.fillData(appDifferenceModels);
        // mCallback is read at click time, so a listener set after pages were built still receives
        // clicks.
        pageAppDiffView.setOnClickViewListener(model -> {
            if (mCallback != null) {
                mCallback.onItemClick(model);
            }
        });
        container.addView(pageAppDiffView);

        return pageAppDiffView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page added in instantiateItem, because the object is that view.
        container.removeView((View) object);
    }

    public void setOnClickItemViewListener(IViewCallback callback) {
        mCallback = callback;
    }

    public interface IViewCallback {
        void onItemClick(AppDifferenceModel model);
    }
}
