/*
 * Supplies the fragments for a two-page tab layout: position 0 gives an AntarRashtriyaKheladu and
 * position 1 a RashtriyaKheladu. Each fragment receives the constructor's id under the key "i" in
 * its arguments. The page count is whatever the caller passes, so with a count above two, getItem
 * returns null for the extra pages.
 */
package com.jalvovan.nagpursports.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvovan.nagpursports.AntarRashtriyaKheladu;
import com.jalvovan.nagpursports.RashtriyaKheladu;

public class KheladuFragAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    String r, s, id;


    public KheladuFragAdapter(FragmentManager fm, int NumOfTabs, String id) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a fresh fragment with its own Bundle, so no argument Bundle is shared
        // between the two pages.
        switch (position) {
            case 0:
                AntarRashtriyaKheladu tab1 = new AntarRashtriyaKheladu();
                Bundle b = new Bundle();
                b.putString("i", id);



                tab1.setArguments(b);
                return tab1;
            case 1:
                RashtriyaKheladu tab2 = new RashtriyaKheladu();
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
