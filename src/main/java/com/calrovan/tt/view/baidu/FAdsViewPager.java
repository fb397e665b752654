/*
 * A ViewPager that makes the one-argument setCurrentItem switch pages instantly, with no smooth
 * scroll. Calls that pass the smooth-scroll flag explicitly behave as in ViewPager.
 */
package com.calrovan.tt.view.baidu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class FAdsViewPager extends ViewPager {
    public FAdsViewPager(@NonNull Context context) {
        super(context);
    }

    public FAdsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 切换时不要平滑移动
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

}
