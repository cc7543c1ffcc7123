/*
 * Shows one notification. onCreate reads the id from the intent extra "ntid" and the footer text
 * from default shared preferences. loadNotification then opens a non-cancelable progress dialog
 * and posts nt_id to the notification web service. Either listener dismisses the dialog if it is
 * still showing, and the success listener fills the text and date views from the first entry of
 * notification_table. onDestroy dismisses the dialog and stops the queue, both of which
 * loadNotification creates, so loadNotification must run before the screen is destroyed.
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
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows one notification's text and date. Its id comes in the extra "ntid".
 */
public class NotificationDiscription extends AppCompatActivity {

    private ProgressDialog pDialog;
    private RequestQueue queue;
    TextView tv_footer, txt_text, txt_date;
    String ntid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_discription);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Null when nothing is stored under "key".
        String test = sharedPref.getString("key", null);

        tv_footer = (TextView) findViewById(R.id.foot);
        tv_footer.setSelected(true);
        tv_footer.setText(test);

        txt_text = (TextView) findViewById(R.id.txt_text);
        txt_date = (TextView) findViewById(R.id.txt_date);
        // A missing extra leaves ntid null, and that value goes into the form as it is.
        ntid = getIntent().getStringExtra("ntid");
        loadNotification();
    }

    @Override
    protected void onDestroy() {
        // A reply that comes later finds the dialog closed, and the queue's threads end with the screen.
        pDialog.dismiss();
        queue.stop();
        super.onDestroy();
    }

    private void loadNotification() {

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Not cancelable, so the dialog stays up until a listener or onDestroy dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        Map<String, String> param = new HashMap<String, String>();
        param.put("nt_id", ntid);

        // A new queue for this screen, which onDestroy stops.
        queue = Volley.newRequestQueue(getApplicationContext());

        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST, "https://sportsapi.example/nagpursports/web_services/notification_list.php", param, createRequestSuccessListenerNotification(), createRequestErrorListenerNotification());
        queue.add(jsObjRequest);
    }

    private Response.ErrorListener createRequestErrorListenerNotification() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The isShowing check skips the dismiss when the dialog is already closed.
                if (pDialog.isShowing())
                    pDialog.dismiss();

                // Errors are only logged, so the text and date views keep what the layout gave
                // them.
                Log.i("##", "##" + error.toString());
            }
        };
    }

    private Response.Listener<JSONObject> createRequestSuccessListenerNotification() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                try {
                    // Only the first row is read. An empty array or a missing key throws into the
                    // catch; a missing nt_date, for instance, leaves the text set and the date
                    // unchanged.
                    JSONObject c = response.getJSONArray("notification_table").getJSONObject(0);
                    txt_text.setText(c.getString("nt_text"));
                    txt_date.setText(c.getString("nt_date"));
                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());
                }
            }
        };
    }
}
