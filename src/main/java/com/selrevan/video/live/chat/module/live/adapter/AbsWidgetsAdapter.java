/*
 * Pages a list of item groups through a ViewPager and builds one four-column RecyclerView grid for
 * each group. reload replaces the groups and makes the pager rebuild every page. instantiateItem
 * inflates the grid, adds the decoration from getItemDecoration and the adapter the subclass's
 * getAdapter returns for that page's group, then adds the root view to the container. Subclasses
 * must supply getAdapter and may override getItemDecoration or getHeightRatio.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.RecyclerViewBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.GridSpacingItemDecoration;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsWidgetsAdapter<D> extends PagerAdapter {
    protected Context context;

    /**
     * Each inner list holds the content of one page, so getCount is the number of groups and an
     * empty outer list gives zero pages.
     */
    List<List<D>> data = new ArrayList<>();

    public AbsWidgetsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // instantiateItem returns the inflated root view itself as the page key, so that same view
        // is what gets removed here.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        // The first argument, 4, matches the GridLayoutManager span count; the two spacing values
        // are converted from 0 dp and 20 dp to pixels using the application context.
        return new GridSpacingItemDecoration(4, DensityUtils.dpToPx(MiApp.instance, 0), DensityUtils.dpToPx(MiApp.instance, 20), true);
    }

    public float getHeightRatio() {
        return 0.33f;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as gone after
        // notifyDataSetChanged, so reload rebuilds all pages instead of keeping grids bound to old
        // groups.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is inflated with no parent and not attached, because the root is added to the
        // container explicitly further down.
        RecyclerViewBinding recyclerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recycler, null, false);

        recyclerViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        // A subclass may return null from getItemDecoration to leave the grid undecorated.
        if (itemDecoration != null) {
            recyclerViewBinding.recyclerView.addItemDecoration(itemDecoration);
        }

        RecyclerView.Adapter adapter = getAdapter(data.get(position));
        recyclerViewBinding.recyclerView.setAdapter(adapter);

        View rootView = recyclerViewBinding.getRoot();
        container.addView(rootView);

        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works together with instantiateItem, which hands out the root view as the page key.
        return view == object;
    }

    public void reload(List<List<D>> lists) {
        // A null argument is ignored and the current pages stay. An empty list clears every page.
        if (lists != null) {
            data.clear();
            data.addAll(lists);
            notifyDataSetChanged();
        }
    }

    public abstract RecyclerView.Adapter getAdapter(List<D> d);
}
