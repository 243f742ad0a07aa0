package net.brarador.quekinhdich.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import net.brarador.quekinhdich.R;

/**
 * Page dot for the tabs of the other apps list: a filled circle, coloured when its page is shown
 * and grey otherwise.
 */
public class ChildTabHelpView extends View {
    private final GradientDrawable mDot = new GradientDrawable();

    public ChildTabHelpView(Context context) {
        super(context);
        int size = Math.round(8 * context.getResources().getDisplayMetrics().density);
        mDot.setShape(GradientDrawable.OVAL);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setBackground(mDot);
        setActiveTab(false);
    }

    public void setActiveTab(boolean isActive) {
        mDot.setColor(isActive ? ContextCompat.getColor(getContext(), R.color.colorff00000) : Color.LTGRAY);
    }
}
