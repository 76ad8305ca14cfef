/*
 * Stand-in for the looping pager library (com.asksira.loopingviewpager), which no registry serves.
 * Written from this app's callers: an adapter whose pages, when infinite, loop from the last item
 * back to the first.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    private final List<T> itemList;
    private final boolean isInfinite;

    /**
     * Unlike the library's adapter, this stub does not keep the context.
     */
    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /** A looping adapter has a copy of the last item before the first page and of the first after the last. */
    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    private int getListPosition(int position) {
        return isLooping() ? (position + itemList.size() - 1) % itemList.size() : position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        // Always inflates a new view of type 0, while the library asks getItemViewType and reuses
        // cached views.
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
