/*
 * Lets the user pick a taluka from a list fetched from the server, then shows that taluka's
 * grounds in a list view. onCreate builds the screen and calls loadTalukas, which creates the
 * shared Volley queue and posts a request whose success listener fills the parallel taluka id and
 * name lists. Tapping the read-only field opens a picker over those names; a choice stores
 * talukaid and calls loadGrounds, which resets the ground lists, posts tt_id and binds a
 * GroundListAdapter once the reply is parsed. Each load shows its own blocking progress dialog,
 * which only the request's listeners dismiss.
 */
package com.jalvovan.nagpursports;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.jalvovan.nagpursports.Adapter.GroundListAdapter;
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ground extends AppCompatActivity {
    /**
     * Replaced by every load, so the listeners and onDestroy always act on the dialog created most
     * recently.
     */
    private ProgressDialog pDialog;
    /**
     * Created once, in loadTalukas, and reused by loadGrounds, so loadTalukas must run first;
     * onCreate guarantees this by calling it before the picker can be opened.
     */
    private RequestQueue requestQueue;
    EditText edt_taluka;
    ImageView imageView_appicon;
    TextView tv_footer;
    ListView lv;
    EditText award;
    /**
     * Seven parallel lists: index i of each describes the same ground row. loadGrounds replaces
     * them with new lists instead of clearing them.
     */
    ArrayList<String> Sr_No_list = new ArrayList<>();
    /**
     * Filled only by the taluka response and never reset. Index i of the id list and the name list
     * describe the same taluka.
     */
    ArrayList<String> Taluka_id_list = new ArrayList<>();
    ArrayList<String> Taluka_name_list = new ArrayList<>();
    ArrayList<String> Ground_Name_list = new ArrayList<>();
    ArrayList<String> Ground_Add_list = new ArrayList<>();
    ArrayList<String> Ground_Tapshil_list = new ArrayList<>();
    ArrayList<String> Ground_Anudan_list = new ArrayList<>();
    ArrayList<String> Ground_Suvidha_list = new ArrayList<>();
    ArrayList<String> Image_list = new ArrayList<>();
    GroundListAdapter adapter;
    /**
     * Null until a taluka is picked. It is sent as the tt_id parameter of the grounds request.
     */
    String talukaid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, so both window settings
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground);
        lv = (ListView) findViewById(R.id.listview);
        imageView_appicon = (ImageView)findViewById(R.id.imageView_appicon);
        edt_taluka = (EditText) findViewById(R.id.Edt_award);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The name saved under "key" is shown in the footer; null if nothing was saved.
        String username = preferences.getString("key", null);

        tv_footer = (TextView) findViewById(R.id.foot);
        // Selecting the footer lets it scroll, if the layout gives it marquee ellipsizing.
        tv_footer.setSelected(true);
        tv_footer.setText(username);
        // No input type and no focus: the keyboard never opens, the first tap reaches the click
        // listener, and the text can only come from the picker.
        edt_taluka.setInputType(InputType.TYPE_NULL);
        edt_taluka.setFocusable(false);

        loadTalukas();

        edt_taluka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter wraps Taluka_name_list itself, so it is empty if the picker is
                // opened before the taluka response arrives.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Ground.this.getApplicationContext(), R.layout.dorpdowntext, Taluka_name_list);
                AlertDialog.Builder builder = new AlertDialog.Builder(Ground.this);
                builder.setTitle("तालुका निवडा").setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Index i is valid for Taluka_id_list too, because both lists are filled
                        // in the same loop.
                        edt_taluka.setText(Html.fromHtml(Taluka_name_list.get(i)));
                        talukaid = Taluka_id_list.get(i);
                        dialogInterface.dismiss();

                        // Must run after talukaid is set, since the request reads it as tt_id.
                        loadGrounds();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // The app icon opens the Custom_Notification screen.
        imageView_appicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ground.this,Custom_Notification.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onDestroy() {
        // A reply that comes later finds the dialog closed, and the queue's threads end with the screen.
        pDialog.dismiss();
        requestQueue.stop();
        super.onDestroy();
    }

    private void loadTalukas()
    {
        // Not cancelable, so the user waits until a listener below dismisses it.
        pDialog = new ProgressDialog(Ground.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        String URL_POST = "https://sports-backend.example/nagpursports/web_services/taluka_table.php";
        // Left empty: the taluka request sends no parameters.
        Map<String, String> paramsPost = new HashMap<>();
        // Built on the application context so the queue does not hold this activity.
        requestQueue = Volley.newRequestQueue(this.getApplicationContext());
        final CustomRequest jsonPostRequest = new CustomRequest(Request.Method.POST,URL_POST,paramsPost,createRequestSuccessListenerTalukas(),createRequestErrorListenerTalukas());
        requestQueue.add(jsonPostRequest);
    }

    private Response.ErrorListener createRequestErrorListenerTalukas()
    {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Checked so a dialog that is already closed is not dismissed again.
                if (pDialog.isShowing()){
                    pDialog.dismiss();
                }
                Log.i("##","##"+error.toString());
            }
        };
    }
    private Response.Listener<JSONObject> createRequestSuccessListenerTalukas()
    {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pDialog.isShowing()){
                    pDialog.dismiss();
                }
                try {
                    // If the "taluka_table" key is missing, the catch below runs and the lists
                    // stay empty, so the picker shows no entries.
                    JSONArray resultdataarray = response.getJSONArray("taluka_table");
                    for (int i = 0; i < resultdataarray.length(); i++) {

                        JSONObject jsonObject = resultdataarray.getJSONObject(i);
                        String tt_id = jsonObject.getString("tt_id");
                        String tt_name = jsonObject.getString("tt_name");

                        // Both fields are read before either add. A missing field therefore aborts
                        // the loop before adding anything for that item, so the two lists stay the
                        // same length; items parsed before it are kept.
                        Taluka_id_list.add(tt_id);
                        Taluka_name_list.add(tt_name);

                    }
                } catch (Exception e) {
                    //display error if code fail
                    System.out.println("Error in http connection "+e.toString());
                }
                // Logged whether or not parsing succeeded.
                Log.i("##","##"+response.toString());
            }
        };
    }

    private void loadGrounds()
    {
        pDialog = new ProgressDialog(Ground.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Fresh lists stop rows from the previous taluka from carrying over. The old adapter still
        // holds the old lists, but it is detached below.
        Sr_No_list = new ArrayList<>();
        Ground_Name_list = new ArrayList<>();
        Ground_Add_list = new ArrayList<>();
        Ground_Tapshil_list = new ArrayList<>();
        Ground_Anudan_list = new ArrayList<>();
        Ground_Suvidha_list = new ArrayList<>();
        Image_list = new ArrayList<>();

        // Empties the list view at once, so the old grounds are not shown while the new request
        // runs or if it fails.
        lv.setAdapter(null);

        String URL_POST = "https://sports-backend.example/nagpursports/web_services/taluka_wise_krida_info.php";
        Map<String, String> paramsPost = new HashMap<>();

        // For example, picking the second name in the dialog sends Taluka_id_list.get(1).
        paramsPost.put("tt_id", talukaid);

        final CustomRequest jsonPostRequest = new CustomRequest(Request.Method.POST,URL_POST,paramsPost,createRequestSuccessListenerGrounds(),createRequestErrorListenerGrounds());
        requestQueue.add(jsonPostRequest);
    }

    private Response.ErrorListener createRequestErrorListenerGrounds()
    {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog closes and the list view stays empty, because loadGrounds
                // already detached the adapter.
                if (pDialog.isShowing()){
                    pDialog.dismiss();
                }
                Log.i("##","##"+error.toString());
            }
        };
    }
    private Response.Listener<JSONObject> createRequestSuccessListenerGrounds()
    {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pDialog.isShowing()){
                    pDialog.dismiss();
                }
                try {
                    // If this key is missing, no rows are added, but the adapter below is still
                    // built with the empty lists.
                    JSONArray resultdataarray = response.getJSONArray("taluka_wise_krida");
                    System.out.print("#data=="+resultdataarray);

                    for (int i = 0; i < resultdataarray.length(); i++) {

                        JSONObject jsonObject = resultdataarray.getJSONObject(i);

                        // All six fields are read before any list is touched. A missing field ends
                        // the loop with the seven lists still equal in length, keeping the grounds
                        // already parsed.
                        String krida_name = jsonObject.getString("twk_name");
                        String krida_add = jsonObject.getString("twk_add");
                        String krida_tapshil = jsonObject.getString("twk_tapshil");
                        String krida_anudan = jsonObject.getString("twk_anudan");
                        String krida_suvidha = jsonObject.getString("twk_suvidha");

                        String Image = jsonObject.getString("img");

                        System.out.print("ImagePath=="+Image);

                        // Serial numbers start at 1: the item at i = 0 gets "1", and i = 2 gets
                        // "3".
                        Sr_No_list.add(""+(i+1));
                        Ground_Name_list.add(krida_name);
                        Ground_Add_list.add(krida_add);
                        Ground_Tapshil_list.add(krida_tapshil);
                        Ground_Anudan_list.add(krida_anudan);
                        Ground_Suvidha_list.add(krida_suvidha);
                        Image_list.add(Image);
                    }
                } catch (Exception e) {
                    //display error if code fail
                    System.out.println("Error in http connection "+e.toString());
                }
                Log.i("##","##"+response.toString());

                // Runs outside the try, so the list always shows whatever rows were parsed,
                // possibly none.
                adapter = new GroundListAdapter(Ground.this,Sr_No_list,Ground_Name_list,Ground_Add_list,Ground_Tapshil_list,Ground_Anudan_list,Ground_Suvidha_list,Image_list);
                lv.setAdapter(adapter);

            }
        };
    }

}
