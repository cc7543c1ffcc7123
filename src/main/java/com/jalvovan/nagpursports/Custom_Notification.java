/*
 * Shows the list of notifications in a fullscreen screen with a scrolling footer. onCreate sets
 * the window and the footer text, then loadNotifications shows a progress dialog, creates the
 * RequestQueue and posts a request with no parameters. The success listener fills parallel id,
 * text and date lists from notification_table and binds them through NotificationAdapter, while
 * the error listener closes the dialog and logs. onDestroy dismisses the dialog and stops the
 * queue that loadNotifications created, so it depends on that call having run in onCreate.
 */
package com.jalvovan.nagpursports;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.jalvovan.nagpursports.Adapter.NotificationAdapter;
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Custom_Notification extends AppCompatActivity {

    NotificationAdapter adapter;
    ListView listview;
    String Customer_id, Customer_id1, Customer_id2;
    private ProgressDialog pDialog;
    private RequestQueue queue;
    /**
     * These lists are parallel: entry i of each describes one notification.
     */
    ArrayList<String> listId = new ArrayList<>();
    ArrayList<String> listText = new ArrayList<>();
    ArrayList<String> listDate = new ArrayList<>();
    ArrayList<String> listmail = new ArrayList<>();
    TextView tv_footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom__notification);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Null when no "key" entry is stored, which leaves the footer without text.
        String test = sharedPref.getString("key", null);

       tv_footer = (TextView) findViewById(R.id.foot);
       tv_footer.setSelected(true);
       tv_footer.setText(test);

        listview = (ListView) findViewById(R.id.listview);
        // Called from onCreate, so pDialog and queue exist by the time onDestroy uses them.
        loadNotifications();


    }

    @Override
    protected void onDestroy() {
        // A reply that comes later finds the dialog closed, and the queue's threads end with the screen.
        pDialog.dismiss();
        queue.stop();
        super.onDestroy();
    }

    private void loadNotifications() {

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Fresh lists for each load, so an adapter from an earlier load keeps its own data.
        listId = new ArrayList<>();
        listText = new ArrayList<>();
        listDate = new ArrayList<>();
        listmail = new ArrayList<>();
        // Empties the list view while the request is pending. If the request fails, it stays
        // empty.
        listview.setAdapter(null);

        Map<String, String> param = new HashMap<String, String>();

        // A new queue for each load. onDestroy stops the one created last.
        queue = Volley.newRequestQueue(getApplicationContext());

        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, "https://sportsapi.example/nagpursports/web_services/notification_list.php", param, createRequestSuccessListenerNotifications(), createRequestErrorListenerNotifications());
        queue.add(jsObjRequest);
    }

    private Response.ErrorListener createRequestErrorListenerNotifications() {


        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Closing the dialog on failure keeps the screen from staying blocked. No adapter
                // is set, so the list stays empty.
                if (pDialog.isShowing())
                    pDialog.dismiss();

                Log.i("##", "##" + error.toString());
            }
        };
    }

    private Response.Listener<JSONObject> createRequestSuccessListenerNotifications() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                try {
                    // A reply without notification_table throws here, and an empty adapter is
                    // still bound below.
                    JSONArray resultdataarray = response.getJSONArray("notification_table");

                    for (int i = 0; i < resultdataarray.length(); i++) {
                        JSONObject c = resultdataarray.getJSONObject(i);

                        // The adapter gets the id, text and date in that order.
                        String nt_id = c.getString("nt_id");
                        String nt_text = c.getString("nt_text");
                        String nt_date = c.getString("nt_date");

                        // Reached only after all three reads succeed, so a row with a missing key
                        // adds nothing and the lists keep the same length.
                        listId.add(nt_id);
                        listText.add(nt_text);
                        listDate.add(nt_date);
                    }

                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());

                }

                Log.i("##", "##" + response.toString());

                // Built even after a parse failure, so it shows the notifications read before it.
                adapter = new NotificationAdapter(Custom_Notification.this, listId, listText,
                        listDate);
                listview.setAdapter(adapter);
            }
        };
    }
}
