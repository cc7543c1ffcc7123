/*
 * Checks the Kheladu screen's two player tabs against the stub's khedaluList.php data. shown()
 * finds a tab's fragment and polls until its list has an adapter, then assertPlayers() compares
 * each row with the expected JSON rows. The second test swaps in its own data file, and the next
 * @Before call to StubServer.start() resets nagpursports.server.
 */
package com.jalvovan.nagpursports;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KheladuTest {

    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    /**
     * Fragments match by exact class, so a subclass does not count and the last match wins; with
     * no match, list stays null and the wait fails with a NullPointerException.
     */
    static ListAdapter shown(Kheladu screen, Class<? extends Fragment> tab) throws Exception {
        ListView found = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) {
                found = (ListView) fragment.getView().findViewById(R.id.antar_list);
            }
        }
        final ListView list = found;
        StubServer.waitFor(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    static void assertPlayers(ListAdapter adapter, JSONArray players) throws Exception {
        int[] ids = {R.id.txt_srno, R.id.txt_name, R.id.txt_sport, R.id.txt_info, R.id.txt_birthdate, R.id.txt_contact,
                R.id.txt_address, R.id.txt_level};
        // Parallel to ids; the first key is null because assertRows checks the first view against
        // the serial 1, 2, 3 rather than a JSON value.
        String[] keys = {null, "kh_name", "kh_sport", "kh_info", "kh_birtdate", "kh_contact", "kh_add", "kh_level"};
        StubServer.assertRows(adapter, players, ids, keys);
    }

    @Test
    public void eachTabListsItsOwnPlayers() throws Exception {
        Kheladu screen = Robolectric.buildActivity(Kheladu.class).setup().get();
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);

        // Tab 0 holds AntarRashtriyaKheladu, fed only rows whose type is "2"; tab 1 holds
        // RashtriyaKheladu with type "1".
        assertPlayers(shown(screen, AntarRashtriyaKheladu.class), StubServer.rows("khedaluList.php", "award_master_table", "type", "2"));
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertPlayers(shown(screen, RashtriyaKheladu.class), StubServer.rows("khedaluList.php", "award_master_table", "type", "1"));
        // Moving the pager directly must also move the tab selection, so the link is checked both
        // ways.
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void aPlayerLackingAFieldStopsTheListThere() throws Exception {
        String whole = "\"kh_id\": \"1\", \"kh_name\": \"A\", \"kh_image\": \"/nagpursports/images/solid.png\", \"kh_sport\": \"S\", "
                + "\"kh_info\": \"I\", \"kh_birtdate\": \"B\", \"kh_contact\": \"C\", \"kh_add\": \"D\"";
        String players = "";
        for (String type : new String[] {"1", "2"}) {
            // Each type gets three players: complete, missing kh_level, then complete again;
            // substring(1) below drops the leading comma this builds.
            players += ",{" + whole + ", \"kh_level\": \"L\", \"type\": \"" + type + "\"}"
                    + ",{" + whole + ", \"type\": \"" + type + "\"}"
                    + ",{" + whole + ", \"kh_level\": \"L\", \"type\": \"" + type + "\"}";
        }
        File data = File.createTempFile("players", ".json");
        Files.write(data.toPath(), ("{\"khedaluList.php\": {\"award_master_table\": [" + players.substring(1) + "]}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("nagpursports.server", StubServer.start(data.getPath()));

        Kheladu screen = Robolectric.buildActivity(Kheladu.class).setup().get();
        // Only the first player appears in each tab: the list ends at the one lacking kh_level,
        // and the complete player after it is not shown either.
        assertEquals(1, shown(screen, AntarRashtriyaKheladu.class).getCount());
        assertEquals(1, shown(screen, RashtriyaKheladu.class).getCount());
    }
}
