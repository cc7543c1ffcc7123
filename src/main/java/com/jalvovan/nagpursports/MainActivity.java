/*
 * Opens the start screen full screen, with a footer text read from default shared preferences,
 * wires four views to open other screens, and posts one request for the game list. When the JSON
 * reply arrives, the success listener appends each game's id, name and image to three parallel
 * lists and only then sets a two-column grid adapter over them. A missing key or a malformed entry
 * stops the loop but keeps the games read before it. The request queue lives with the activity and
 * is stopped in onDestroy.
 */
package com.jalvovan.nagpursports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.jalvovan.nagpursports.Adapter.GridViewAdapter1;
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Start screen: the games as a grid of images, each opening its InformationTab, and one button
 * each for the awards, the grounds and the players.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView game_grid;
    TextView tv_footer;
    ArrayList<String> GAME_ID_list = new ArrayList<>();
    ArrayList<String> GAME_NAME_list = new ArrayList<>();
    ArrayList<String> GAME_IMAGE_list = new ArrayList<>();
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and full-screen flags are set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        tv_footer = (TextView) findViewById(R.id.foot);
        tv_footer.setSelected(true);
        // The footer shows the string stored under "key", or null when nothing is stored there.
        tv_footer.setText(preferences.getString("key", null));

        game_grid = (RecyclerView) findViewById(R.id.game_grid);
        // Two columns; the grid stays empty until the reply sets its adapter.
        game_grid.setLayoutManager(new GridLayoutManager(this, 2));

        // Each of these four views starts its screen on click, with no extras.
        open(R.id.imageView_appicon, Custom_Notification.class);
        open(R.id.btn_award, Award.class);
        open(R.id.btn_ground, Ground.class);
        open(R.id.btn_kheladu, Kheladu.class);

        // An empty map is sent as the POST form; CustomRequest swaps the host when the
        // nagpursports.server property is set.
        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST,
                "https://sportsapi.example/nagpursports/web_services/game_list.php", new HashMap<String, String>(),
                createRequestSuccessListener(), createRequestErrorListener());
        queue = Volley.newRequestQueue(getApplicationContext());
        queue.add(jsObjRequest);
    }

    @Override
    protected void onDestroy() {
        // The queue's threads end with the screen.
        queue.stop();
        super.onDestroy();
    }

    private void open(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class parameter is final, so each listener starts the screen it was wired
                // to.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    private Response.ErrorListener createRequestErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse errors are only logged, and the grid is left without an
                // adapter.
                Log.i("##", "##" + error.toString());
            }
        };
    }

    private Response.Listener<JSONObject> createRequestSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // All three fields are read before any add. For example, if entry 2 of 4 lacks
                    // game_image, the catch is reached with entries 0 and 1 in all three lists, so
                    // the lists stay the same length.
                    JSONArray resultdataarray = response.getJSONArray("game_table");
                    for (int i = 0; i < resultdataarray.length(); i++) {
                        JSONObject c = resultdataarray.getJSONObject(i);
                        String game_id = c.getString("game_id");
                        String game_name = c.getString("game_name");
                        String game_image = c.getString("game_image");
                        GAME_ID_list.add(game_id);
                        GAME_NAME_list.add(game_name);
                        GAME_IMAGE_list.add(game_image);
                    }
                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());
                }
                // The adapter is set after the try, so even a bad reply gives the grid an adapter,
                // possibly over empty lists.
                game_grid.setAdapter(new GridViewAdapter1(MainActivity.this, GAME_ID_list, GAME_NAME_list, GAME_IMAGE_list));
            }
        };
    }
}
