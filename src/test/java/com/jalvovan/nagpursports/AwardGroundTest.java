/*
 * Robolectric tests for the award and ground screens against StubServer, which is started before
 * each test. pick clicks the Edt_award view and waits until the picker dialog lists the expected
 * count of names. It then clicks one, checks that the ListView has no adapter until the second
 * reply arrives, and returns the adapter set then. Each test picks entry 1 and then entry 0, and
 * compares the shown rows with the rows StubServer serves for that pick's id.
 */
package com.jalvovan.nagpursports;

import static com.jalvovan.nagpursports.StubServer.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AwardGroundTest {

    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    /** Opens the picker, waits for the names, picks one and returns the rows once they are shown. */
    static ListAdapter pick(Activity screen, int which, int names) throws Exception {
        screen.findViewById(R.id.Edt_award).performClick();
        final AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        StubServer.waitFor(() -> picker.getListView().getAdapter().getCount() == names);
        picker.getListView().performItemClick(null, which, which);
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        // Asserted before waiting, so each pick must leave the list without an adapter; otherwise
        // the second pick in each test, which follows rows already shown, fails here.
        assertEquals(null, list.getAdapter());
        StubServer.waitFor(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    @Test
    public void pickingAnAwardShowsItsRows() throws Exception {
        // Only created, not started, so the picker can be opened before the main looper delivers
        // the name list.
        ActivityController<Award> controller = Robolectric.buildActivity(Award.class).create();
        Award award = controller.get();
        // Opened before the main looper has run, so before any reply has arrived: no items, and
        // nothing breaks.
        award.findViewById(R.id.Edt_award).performClick();
        AlertDialog early = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, early.getListView().getAdapter().getCount());
        early.dismiss();
        controller.start().resume().visible();

        int[] ids = {R.id.txt_srno, R.id.txt_date, R.id.txt_whom, R.id.txt_amount, R.id.txt_sport, R.id.txt_award,
                R.id.txt_description, R.id.txt_age, R.id.txt_school, R.id.txt_address, R.id.txt_student_age, R.id.txt_padke};
        // keys[k] pairs with ids[k], with null for the serial view.
        String[] keys = {null, "am_date", "whom", "price_amount", "Sport_name", "am_name",
                "am_description", "am_age", "s_school", "s_add", "s_age", "total_padke"};
        JSONArray awards = StubServer.rows("award_list.php", "award_master_table", null, null);
        // Picking 1 before 0 makes the second pick replace rows already shown.
        for (int which : new int[] {1, 0}) {
            ListAdapter rows = pick(award, which, awards.length());
            // The picked name must appear in the Edt_award view.
            assertEquals(awards.getJSONObject(which).getString("am_name"),
                    text(award.getWindow().getDecorView(), R.id.Edt_award));
            StubServer.assertRows(rows, StubServer.rows("award_distribution_list.php", "award_distribution_table",
                    "am_id", awards.getJSONObject(which).getString("am_id")), ids, keys);
        }
    }

    @Test
    public void pickingATalukaShowsItsGrounds() throws Exception {
        Ground ground = Robolectric.buildActivity(Ground.class).setup().get();
        // ids and keys pair by index as in the award test, with null for the first view; pick
        // clicks Edt_award here too, so the ground screen's picker view has that id.
        int[] ids = {R.id.txt_date2, R.id.name, R.id.birthdate, R.id.birthname, R.id.birthplace, R.id.hight};
        String[] keys = {null, "twk_name", "twk_add", "twk_tapshil", "twk_anudan", "twk_suvidha"};
        JSONArray talukas = StubServer.rows("taluka_table.php", "taluka_table", null, null);
        for (int which : new int[] {1, 0}) {
            StubServer.assertRows(pick(ground, which, talukas.length()), StubServer.rows("taluka_wise_krida_info.php",
                    "taluka_wise_krida", "tt_id", talukas.getJSONObject(which).getString("tt_id")), ids, keys);
        }
    }
}
