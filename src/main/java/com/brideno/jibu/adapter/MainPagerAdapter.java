/*
 * Feeds a ViewPager2 with pages taken from a caller-supplied list of fragments, where each page's
 * position is its index in that list.
 */
package com.brideno.jibu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        // The list passed in replaces the empty default and is kept by reference, so its size and
        // order when the pager asks decide the page count and which fragment each position shows.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must lie between 0 and size minus one; the stored Fragment instance is returned
        // rather than a newly created one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
