/*
 * Covers the notification list, its detail page and the app icon that opens the list from other
 * screens, all against the stub. The first test compares each list row with notification_list.php
 * data, then taps the second row and loads the detail page from the very intent the list started.
 * The last test points the app at a port that never replies and destroys each screen mid-load to
 * check that no dialog is left showing.
 */
package com.jalvovan.nagpursports;

import static com.jalvovan.nagpursports.StubServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.net.ServerSocket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theListShowsEveryNotificationAndATapOpensItsPage() throws Exception {
        Custom_Notification screen = Robolectric.buildActivity(Custom_Notification.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        StubServer.waitFor(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        JSONArray notifications = StubServer.rows("notification_list.php", "notification_table", null, null);
        assertEquals(notifications.length(), adapter.getCount());
        for (int i = 0; i < notifications.length(); i++) {
            View row = adapter.getView(i, null, list);
            // The row's title view shows the notification's nt_id.
            assertEquals(notifications.getJSONObject(i).getString("nt_id"), text(row, R.id.txt_title));
            assertEquals(notifications.getJSONObject(i).getString("nt_text"), text(row, R.id.txt_name));
            assertEquals(notifications.getJSONObject(i).getString("nt_date"), text(row, R.id.txt_number));
        }

        // The tap goes to the name view of a freshly built row for position 1, not through the
        // ListView.
        adapter.getView(1, null, list).findViewById(R.id.txt_name).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationDiscription.class.getName(), next.getComponent().getClassName());
        // Building the detail activity from the captured intent checks that the extras the list
        // sets are enough to load the second notification.
        final View page = Robolectric.buildActivity(NotificationDiscription.class, next).setup().get().getWindow().getDecorView();
        StubServer.waitFor(() -> text(page, R.id.txt_text).length() > 0);
        JSONObject second = notifications.getJSONObject(1);
        assertEquals(second.getString("nt_text"), text(page, R.id.txt_text));
        assertEquals(second.getString("nt_date"), text(page, R.id.txt_date));
    }

    @Test
    public void theIconOnEachScreenOpensTheList() {
        for (Class<? extends Activity> screen : new Class[] {Award.class, Ground.class, Kheladu.class,
                InformationTab.class, MainActivity.class}) {
            // A fresh activity per screen, so each getNextStartedActivity call sees only its own
            // icon click.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.imageView_appicon).performClick();
            assertEquals(Custom_Notification.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void leavingAScreenWhileItLoadsClosesItsDialogs() throws Exception {
        // A server that never answers keeps every request pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            // The socket stays bound until the try ends, so requests made inside it connect but
            // get no reply; the next @Before restores the property.
            System.setProperty("nagpursports.server", "http://127.0.0.1:" + silent.getLocalPort());
            for (Class<? extends Activity> screen : new Class[] {Custom_Notification.class, NotificationDiscription.class,
                    Award.class, Ground.class, Kheladu.class}) {
                // Every screen gets the same intent with an ntid extra and is destroyed straight
                // after setup(), while its request is still pending.
                Robolectric.buildActivity(screen, new Intent().putExtra("ntid", "1")).setup().destroy();
            }
        }
        // One each, and one for each of Kheladu's two tabs.
        assertEquals(6, ShadowDialog.getShownDialogs().size());
        // Each dialog ever shown must be closed by now, and only the destroy calls have run to
        // close them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
