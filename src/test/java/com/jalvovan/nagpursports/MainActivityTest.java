/*
 * Drives the start screen and a game's InformationTab against the stub's shipped data. The first
 * test waits for the game grid to fill, then checks which activity and extras each click starts.
 * The second opens InformationTab directly with a game id and compares its timetable rows and
 * information text with the JSON. The third feeds TabFragment1's adapter hand-built columns and
 * reuses one row view across positions.
 */
package com.jalvovan.nagpursports;

import static com.jalvovan.nagpursports.StubServer.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.jalvovan.nagpursports.Adapter.TimeTableAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the app: run alone (see the README), it starts the stub and MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theStartShowsTheGamesAndOpensEachScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.game_grid);
        final JSONArray games = StubServer.rows("game_list.php", "game_table", null, null);
        // Waits until one child per game is laid out, since the list arrives asynchronously from
        // the stub.
        StubServer.waitFor(() -> grid.getChildCount() == games.length());

        grid.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so the loop below sees only the
        // starts its own clicks cause, in order.
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationTab.class.getName(), info.getComponent().getClassName());
        assertEquals(games.getJSONObject(1).getString("game_id"), info.getStringExtra("id"));

        int[] buttons = {R.id.btn_award, R.id.btn_ground, R.id.btn_kheladu};
        Class<?>[] screens = {Award.class, Ground.class, Kheladu.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aGamesTabsShowItsTimetableAndItsInformation() throws Exception {
        final JSONObject game = StubServer.rows("game_list.php", "game_table", null, null).getJSONObject(1);
        Intent intent = new Intent().putExtra("id", game.getString("game_id"));
        final InformationTab screen = Robolectric.buildActivity(InformationTab.class, intent).setup().get();
        final ListView timetable = (ListView) screen.findViewById(R.id.timetable_list);
        // The timetable and the information text come from separate requests, so both must have
        // landed before any check.
        StubServer.waitFor(() -> timetable.getAdapter() != null && text(screen.getWindow().getDecorView(), R.id.txt_info).length() > 0);

        JSONArray events = StubServer.rows("time_table.php", "time_table", "game_id", game.getString("game_id"));
        assertEquals(events.length(), timetable.getAdapter().getCount());
        for (int i = 0; i < events.length(); i++) {
            View row = timetable.getAdapter().getView(i, null, timetable);
            assertEquals(events.getJSONObject(i).getString("tt_name"), text(row, R.id.txt_name));
            assertEquals(events.getJSONObject(i).getString("tt_sthal"), text(row, R.id.txt_place));
            String[][] groups = {{"boy14", "girl14"}, {"boy19", "girl19"}, {"wboy17", "wgirl17"}};
            int[] sections = {R.id.lage14, R.id.l19, R.id.wl17};
            for (int g = 0; g < groups.length; g++) {
                // Joining the two values is empty only when both are, so a section hides just when
                // its boys' and girls' values are both empty; for example "" and "3" gives
                // VISIBLE.
                String values = events.getJSONObject(i).getString(groups[g][0]) + events.getJSONObject(i).getString(groups[g][1]);
                assertEquals(values.isEmpty() ? View.GONE : View.VISIBLE, row.findViewById(sections[g]).getVisibility());
            }
        }

        View information = screen.getWindow().getDecorView();
        assertEquals(game.getString("game_info"), text(information, R.id.txt_info));
        assertEquals(game.getString("game_rules"), text(information, R.id.txt_rules));
        assertEquals(game.getString("game_ground_info"), text(information, R.id.txt_ground));
    }

    @Test
    public void timetableSectionsFollowTheirValuesInARecycledRow() {
        // Row 0 leaves every section empty; row 1 fills each group with its girls' value only.
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        for (int f = 0; f < TabFragment1.FIELDS.length; f++) {
            String name = TabFragment1.FIELDS[f];
            // Field 0 holds the event name. Fields 1 to 7 are filled in row 1, and from field 8 on
            // only names containing "girl", plus womencat and sanyojak, are filled.
            boolean filled = f < 8 ? f != 0 : name.contains("girl") || name.equals("womencat") || name.equals("sanyojak");
            lists.add(new ArrayList<>(Arrays.asList(f == 0 ? "event" : "", filled ? "value" : "")));
        }
        // The activity is built but not set up; timeTable receives it with the per-field lists,
        // each holding one value per row.
        TimeTableAdapter adapter = TabFragment1.timeTable(Robolectric.buildActivity(MainActivity.class).get(), lists);
        int[] sections = {R.id.lprakar, R.id.lstart, R.id.lsamapan, R.id.lnondani, R.id.layojak, R.id.lsthal,
                R.id.lsahbhag, R.id.lage14, R.id.l17, R.id.l19, R.id.wlage14, R.id.wl17, R.id.wl19, R.id.l20,
                R.id.linear20girl, R.id.lsanyojak};
        View row = null;
        // Passing the previous row back as the recycled view, positions 0, 1, 0 make the adapter
        // hide every section, show them all, then hide them again, catching any visibility set one
        // way and never reset.
        for (int position : new int[] {0, 1, 0}) {
            row = adapter.getView(position, row, null);
            for (int section : sections) {
                assertEquals(position == 0 ? View.GONE : View.VISIBLE, row.findViewById(section).getVisibility());
            }
            // The name stays visible even in row 1, where its value is empty.
            assertEquals(View.VISIBLE, row.findViewById(R.id.txt_name).getVisibility());
        }
    }
}
