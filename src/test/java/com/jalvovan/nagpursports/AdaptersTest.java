/*
 * Robolectric test that builds each adapter over small lists and asks for one row view with no
 * recycled view and no parent. It then checks the bound text or the presence of the image view.
 * For the two contact grids the four lists are a/b, c/d, e/f and g/h, so row 1 must show b, d, f
 * and h in the title, name, number and mail views.
 */
package com.jalvovan.nagpursports;

import static com.jalvovan.nagpursports.StubServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import com.jalvovan.nagpursports.Adapter.Dashboard_Adapter;
import com.jalvovan.nagpursports.Adapter.GridViewAdapter;
import com.jalvovan.nagpursports.Adapter.SamparkGridAdapter;
import com.jalvovan.nagpursports.Adapter.SanketAdapter;
import com.jalvovan.nagpursports.Adapter.UnionGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The adapters that no screen uses bind their rows through their layouts. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void eachAdapterBindsItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] ids = {R.id.txt_title, R.id.txt_name, R.id.txt_number, R.id.txt_mail};
        for (BaseAdapter contacts : new BaseAdapter[] {
                new SamparkGridAdapter(activity, list("a", "b"), list("c", "d"), list("e", "f"), list("g", "h")),
                new UnionGridAdapter(activity, list("a", "b"), list("c", "d"), list("e", "f"), list("g", "h"))}) {
            View row = contacts.getView(1, null, null);
            for (int f = 0; f < ids.length; f++) {
                // f=0 gives 'b' and f=3 gives 'b'+6 = 'h': the second entry of each list, in list
                // order.
                assertEquals(String.valueOf((char) ('b' + 2 * f)), text(row, ids[f]));
            }
        }
        assertEquals("u2", text(new SanketAdapter(activity, list("u1", "u2")).getView(1, null, null), R.id.txt_url));

        // One image path is shared by the two game grids; only the image view's presence is
        // checked, not what loads into it.
        ArrayList<String> images = list("/nagpursports/images/solid.png");
        GridViewAdapter grid = new GridViewAdapter(activity, list("1"), list("g"), images, list("i"), list("r"), list("o"));
        for (BaseAdapter games : new BaseAdapter[] {new Dashboard_Adapter(activity, list("1"), list("g"), images), grid}) {
            assertNotNull(games.getView(0, null, null).findViewById(R.id.android_gridview_image));
        }
        // GridViewAdapter's item is the image entry, not the name.
        assertEquals(images.get(0), grid.getItem(0));
    }
}
