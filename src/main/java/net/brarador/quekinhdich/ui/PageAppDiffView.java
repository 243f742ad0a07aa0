/*
 * Builds a row of five equal slots, each an icon above a name of up to two lines, and fills it
 * from a list of app models. fillData puts the model at position i into slot i for positions 0 to
 * 4, and hides a slot whose model is missing or blank. A tap on a shown slot hands its model to
 * the callback from setOnClickViewListener, which may be set before or after filling.
 */
package net.brarador.quekinhdich.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.brarador.quekinhdich.model.AppDifferenceModel;
import net.brarador.quekinhdich.utils.CommonUtils;

/**
 * One page of the other apps list: a row of up to five slots, each with the app's icon and name.
 */
public class PageAppDiffView extends LinearLayout {
    private static final int SLOT_COUNT = 5;

    private final LinearLayout[] mSlots = new LinearLayout[SLOT_COUNT];
    private final ImageView[] mIcons = new ImageView[SLOT_COUNT];
    private final TextView[] mNames = new TextView[SLOT_COUNT];
    private IViewCallback mCallback;

    public PageAppDiffView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // 48 dp in pixels, e.g. 96 px at density 2.
        int iconSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < SLOT_COUNT; i++) {
            mSlots[i] = new LinearLayout(context);
            mSlots[i].setOrientation(VERTICAL);
            mSlots[i].setGravity(Gravity.CENTER_HORIZONTAL);
            mIcons[i] = new ImageView(context);
            mSlots[i].addView(mIcons[i], new LayoutParams(iconSize, iconSize));
            mNames[i] = new TextView(context);
            mNames[i].setGravity(Gravity.CENTER);
            mNames[i].setMaxLines(2);
            mSlots[i].addView(mNames[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Width 0 with weight 1 splits the row into five equal columns, however long the names
            // are.
            addView(mSlots[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Fills the slots in order. A blank model, or a missing one, leaves its slot empty.
     */
    public void fillData(List<AppDifferenceModel> models) {
        for (int i = 0; i < SLOT_COUNT; i++) {
            // A null list, or one shorter than five, gives null for the remaining slots; entries
            // past the fifth are never read.
            AppDifferenceModel model = models != null && i < models.size() ? models.get(i) : null;
            if (model == null || !CommonUtils.isStringDataValid(model.getBundle())) {
                // INVISIBLE rather than GONE keeps the slot's column, so shown slots stay in
                // place; clearing the listener stops a refilled slot from still acting on the
                // model it showed before.
                mSlots[i].setVisibility(INVISIBLE);
                mSlots[i].setOnClickListener(null);
                continue;
            }
            mSlots[i].setVisibility(VISIBLE);
            mNames[i].setText(model.getName());
            Glide.with(getContext()).load(model.getIcon()).into(mIcons[i]);
            // The lambda captures this slot's model and reads mCallback only when tapped, so a
            // callback set after fillData still applies and a null one makes the tap do nothing.
            mSlots[i].setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onClickView(model);
                }
            });
        }
    }

    public void setOnClickViewListener(IViewCallback callback) {
        mCallback = callback;
    }

    public interface IViewCallback {
        void onClickView(AppDifferenceModel model);
    }
}
