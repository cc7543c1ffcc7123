/*
 * Lets the user pick an award and lists who received it. onCreate starts loadAwardNames, whose
 * reply fills two parallel lists of award ids and names. Tapping the read-only field opens a
 * picker built from those names, and the chosen index selects the id that loadAwardDistribution
 * posts to fetch that award's recipients. That reply fills fourteen parallel field lists plus a
 * serial-number list, and all of them go to listviewAdapter. Both requests use the single
 * RequestQueue that loadAwardNames creates, so it must run first. Each load replaces pDialog with
 * a new dialog that its own listeners close.
 */
package com.jalvovan.nagpursports;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.jalvovan.nagpursports.Adapter.listviewAdapter;
import com.jalvovan.nagpursports.Api.CustomRequest;
import com.jalvovan.nagpursports.helper.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Award extends AppCompatActivity {

    Typeface tf;
    ImageView imageView_appicon;
    listviewAdapter adapter;
    private ListView lv;
    /**
     * Sr_No_list and the fourteen lists after it are parallel rows of the distribution reply. They
     * are replaced with fresh lists each time an award is chosen.
     */
    ArrayList<String> Sr_No_list = new ArrayList<>();
    /**
     * Parallel to Award_name_list: the picker's index into the names selects the id at the same
     * index. Both lists are cleared in place, not replaced, on each names reply.
     */
    ArrayList<String> Award_id_list = new ArrayList<>();
    ArrayList<String> Award_name_list = new ArrayList<>();
    ArrayList<String> am_date1 = new ArrayList<>();
    ArrayList<String> whom = new ArrayList<>();
    ArrayList<String> price_amount = new ArrayList<>();
    ArrayList<String> Sport_name = new ArrayList<>();
    ArrayList<String> am_id = new ArrayList<>();
    ArrayList<String> am_name = new ArrayList<>();
    ArrayList<String> am_description = new ArrayList<>();
    ArrayList<String> am_images = new ArrayList<>();
    ArrayList<String> am_age = new ArrayList<>();
    ArrayList<String> s_id = new ArrayList<>();
    ArrayList<String> s_add = new ArrayList<>();
    ArrayList<String> s_school = new ArrayList<>();
    ArrayList<String> s_age = new ArrayList<>();
    ArrayList<String> total_padke = new ArrayList<>();

    List<String> list;
    String fontPath = "fonts/akruti.TTF";
    private TextView tv_footer,tv_foot;

    private EditText award;
    /**
     * Id of the last picked award. The picker sets it before calling loadAwardDistribution, which
     * sends it as the am_id parameter.
     */
    private String awardid;

    private NetworkUtils networkUtils;
    /**
     * Replaced by each load call, so the listeners and onDestroy always act on whichever dialog
     * was created last.
     */
    private ProgressDialog pDialog;
    /**
     * Created once in loadAwardNames, reused by loadAwardDistribution and stopped in onDestroy.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award);
        imageView_appicon = (ImageView) findViewById(R.id.imageView_appicon);
        lv = (ListView) findViewById(R.id.listview);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Award.this);
        // Null when no "key" entry is stored, which leaves the footer without text.
        String test = sharedPref.getString("key", null);
        award=(EditText) findViewById(R.id.Edt_award);

        tv_footer = (TextView) findViewById(R.id.foot);
        // Selecting the footer is what lets a TextView run as a marquee, if its layout uses
        // marquee ellipsizing.
        tv_footer.setSelected(true);
        tv_footer.setText(test);
        // No input type and no focus mean no keyboard appears. The field only acts as a tap target
        // for the picker dialog.
        award.setInputType(InputType.TYPE_NULL);
        award.setFocusable(false);

        // Called before the click listener is attached, so the queue exists before any tap can
        // reach loadAwardDistribution.
        loadAwardNames();

        award.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built from the live name list on every tap, so it shows whatever the last names
                // reply left. A tap before that reply arrives opens an empty picker.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.dorpdowntext, Award_name_list);
                AlertDialog.Builder builder = new AlertDialog.Builder(Award.this);
                builder.setTitle("पुरस्कार निवडा");
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is parsed as HTML, so any markup or entities in it render as
                        // text instead of showing as raw tags.
                        award.setText(Html.fromHtml(Award_name_list.get(which)));
                        // The same index reads the parallel id list. For example, picking the
                        // third name (which = 2) takes Award_id_list.get(2).
                        awardid= Award_id_list.get(which);
                        System.out.println("##id="+awardid);
                        dialog.dismiss();

                        // Called only after awardid is set, because the request reads it as its
                        // am_id parameter.
                        loadAwardDistribution();
                    }
                });
                builder.create().show();
            }
        });

        imageView_appicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Award.this,Custom_Notification.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A reply that comes later finds the dialog closed, and the queue's threads end with the screen.
        pDialog.dismiss();
        queue.stop();
        super.onDestroy();
    }

    private void loadAwardNames() {

        // Not cancelable, so the user can't close it with the back key. Only a listener of this
        // request or onDestroy dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Empty map: the award list request sends no parameters.
        Map<String, String> param = new HashMap<String, String>();
        queue = Volley.newRequestQueue(getApplicationContext());

        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST,
                "https://sportsapi.example/nagpursports/web_services/award_list.php", param, createRequestSuccessListenerAwardNames(), createRequestErrorListenerAwardNames());
        queue.add(jsObjRequest);
    }

    // Create the request error listener
    private Response.ErrorListener createRequestErrorListenerAwardNames() {

        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Closing the dialog on failure keeps the screen from staying blocked. The picker
                // then stays empty until another names reply arrives.
                if (pDialog.isShowing())
                    pDialog.dismiss();
                Log.i("##", "##" + error.toString());
            }
        };
    }

    // Create the request success listener
    private Response.Listener<JSONObject> createRequestSuccessListenerAwardNames() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                // Cleared before parsing so a repeated reply replaces the ids and names instead of
                // appending duplicates that would break the index match.
                Award_id_list.clear();
                Award_name_list.clear();

                try {
                    // A reply without award_master_table throws here and leaves both lists empty.
                    JSONArray resultdataarray = response.getJSONArray("award_master_table");

                    for (int i = 0; i < resultdataarray.length(); i++) {
                        JSONObject c = resultdataarray.getJSONObject(i);

                        // Both values are read before either is added, so a row with a missing key
                        // adds nothing and the two lists stay aligned.
                        String am_id = c.getString("am_id");
                        String am_name = c.getString("am_name");


                        Award_id_list.add(am_id);
                        Award_name_list.add(am_name);
                    }

                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());

                }

            }
        };
    }

    private void loadAwardDistribution() {

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Fresh lists for each choice: the adapter for the previous award keeps its own data while
        // the new reply fills these. The id and name lists are left alone because the picker still
        // needs them.
        Sr_No_list = new ArrayList<>();
         am_date1 = new ArrayList<>();
         whom = new ArrayList<>();
         price_amount = new ArrayList<>();
         Sport_name = new ArrayList<>();
         am_id = new ArrayList<>();
         am_name = new ArrayList<>();
         am_description = new ArrayList<>();
         am_images = new ArrayList<>();
         am_age = new ArrayList<>();
         s_id = new ArrayList<>();
         s_add = new ArrayList<>();
         s_school = new ArrayList<>();
         s_age = new ArrayList<>();
         total_padke = new ArrayList<>();

        // Clears the previous award's rows while the new request is pending. If that request
        // fails, the list stays blank.
        lv.setAdapter(null);

        Map<String, String> param = new HashMap<String, String>();
        // awardid comes from the last picker choice, so this map always carries the currently
        // selected award.
        param.put("am_id", awardid);

        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST,
                "https://sportsapi.example/nagpursports/web_services/award_distribution_list.php", param, createRequestSuccessListenerAwardDistribution(), createRequestErrorListenerAwardDistribution());
        // Uses the queue created in loadAwardNames. This method creates no queue of its own, so
        // loadAwardNames must have run first.
        queue.add(jsObjRequest);
    }

    // Create the request error listener
    private Response.ErrorListener createRequestErrorListenerAwardDistribution() {

        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only closes the dialog: the list stays blank from the reset in
                // loadAwardDistribution.
                if (pDialog.isShowing())
                    pDialog.dismiss();
            }
        };
    }

    // Create the request success listener
    private Response.Listener<JSONObject> createRequestSuccessListenerAwardDistribution() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                try {
                    // This reply's array sits under award_distribution_table, not the key used by
                    // the names reply. If it is missing, no rows are added, and an empty adapter
                    // is still bound below.
                    JSONArray resultdataarray = response.getJSONArray("award_distribution_table");

                    for (int i = 0; i < resultdataarray.length(); i++) {
                        JSONObject c = resultdataarray.getJSONObject(i);

                        // All fourteen fields of a row are read before any list grows, so a row
                        // with a missing key throws before its adds and every list keeps the same
                        // length.
                        String am_date = c.getString("am_date");
                        String whom1 = c.getString("whom");
                        String price_amount1 = c.getString("price_amount");
                        String Sport_name1 = c.getString("Sport_name");
                        String am_id1 = c.getString("am_id");

                        String am_name1 = c.getString("am_name");
                        String am_description1 = c.getString("am_description");
                        String am_images1 = c.getString("am_images");
                        String am_age1 = c.getString("am_age");
                        String s_id1 = c.getString("s_id");

                        String s_add1 = c.getString("s_add");
                        String s_school1 = c.getString("s_school");
                        String s_age1 = c.getString("s_age");
                        String total_padke1 = c.getString("total_padke");
                        // The serial number starts at 1: the row at index 0 shows "1", and the row
                        // at index 2 shows "3".
                        Sr_No_list.add((i+1)+"");
                        am_date1.add(am_date);
                        whom.add(whom1);
                        price_amount.add(price_amount1);
                        Sport_name.add(Sport_name1);

                        am_id.add(am_id1);
                        am_name.add(am_name1);
                        am_description.add(am_description1);
                        am_images.add(am_images1);
                        am_age.add(am_age1);
                        s_id.add(s_id1);

                        s_add.add(s_add1);
                        s_school.add(s_school1);
                        s_age.add(s_age1);
                        total_padke.add(total_padke1);

                    }

                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());

                }

                // The serial list comes first, then the fourteen field lists in the order they
                // were read. The adapter is built even after a parse failure, so rows read before
                // the failure still show.
                adapter = new listviewAdapter(Award.this, Sr_No_list, am_date1, whom,
                        price_amount,
                        Sport_name,
                        am_id,
                        am_name,
                        am_description,
                        am_images,
                        am_age,
                        s_id,
                        s_add,
                        s_school,
                        s_age,
                        total_padke);
                lv.setAdapter(adapter);
            }
        };
    }
}
