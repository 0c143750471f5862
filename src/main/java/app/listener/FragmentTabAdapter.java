/*
 * Pager adapter that serves a list of fragments as tabs, with page titles taken from a parallel
 * list. The three-argument constructor replaces null lists with empty ones.
 */
package app.listener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = null;
    public List<String> titles = null;

    /**
     * Leaves both lists null, so they must be assigned before the pager asks for a count, an item
     * or a title.
     */
    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles){
        this(fm);
        if(fragments == null) {
            this.fragments = new ArrayList<>();
        } else {
            this.fragments = fragments;
        }

        if(titles == null) {
            this.titles = new ArrayList<>();
        } else {
            this.titles = titles;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap around: with three titles, position 4 maps to 4 % 3 = 1. An empty title list
        // makes the modulo divide by zero.
        return titles.get(position % titles.size());
    }
}
