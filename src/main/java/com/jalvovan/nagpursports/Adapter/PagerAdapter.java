/*
 * Builds the pages of a two-tab pager: position 0 yields TabFragment1 and position 1 TabFragment2.
 * Both get the constructor's id under the key "i" in their arguments Bundle. getCount returns the
 * tab count given to the constructor, so any position from two upward gets null from getItem.
 */
package com.jalvovan.nagpursports.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvovan.nagpursports.TabFragment1;
import com.jalvovan.nagpursports.TabFragment2;


public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    String id,r, s,rules,ground,nombre_hotel;

    public PagerAdapter(FragmentManager fm, int NumOfTabs, String id) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.id=id;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call creates a new fragment and Bundle, so no fragment instance is shared between
        // pages.
        switch (position) {
            case 0:
                TabFragment1 tab1 = new TabFragment1();
                Bundle bundle = new Bundle();
                bundle.putString("i", id);
                tab1.setArguments(bundle);
                return tab1;
            case 1:
                TabFragment2 tab2 = new TabFragment2();
                Bundle bundle1 = new Bundle();
                bundle1.putString("i", id);
                tab2.setArguments(bundle1);
                return tab2;
            default:
                return null;

        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
