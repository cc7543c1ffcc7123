/*
 * Builds the information tab. onCreateView posts the game id from the "i" argument to the
 * game-list service. The success listener copies the info, rules and ground text of the first
 * game_table entry into three text views. A missing key stops the copying at that field, so fields
 * set before it stay set, and a failed request is only logged. The request queue made in
 * onCreateView is stopped in onDestroyView.
 */
package com.jalvovan.nagpursports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Information tab: the information, rules and ground information of the game whose id comes in
 * the arguments under "i".
 */
public class TabFragment2 extends Fragment {

    TextView txt_info, txt_rules, txt_ground;
    RequestQueue queue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_2, container, false);
        txt_info = (TextView) view.findViewById(R.id.txt_info);
        txt_rules = (TextView) view.findViewById(R.id.txt_rules);
        txt_ground = (TextView) view.findViewById(R.id.txt_ground);

        Map<String, String> param = new HashMap<>();
        // Without arguments, getArguments() is null and this line throws; the same game_list
        // service as the start screen is used here with a game_id in the form.
        param.put("game_id", getArguments().getString("i"));
        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST,
                "https://sportsapi.example/nagpursports/web_services/game_list.php", param,
                createRequestSuccessListener(), createRequestErrorListener());
        queue = Volley.newRequestQueue(getActivity());
        queue.add(jsObjRequest);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The queue's threads end with the view that it fills.
        queue.stop();
        super.onDestroyView();
    }

    private Response.ErrorListener createRequestErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("##", "##" + error.toString());
            }
        };
    }

    private Response.Listener<JSONObject> createRequestSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the first entry is read; a missing game_rules, for instance, leaves
                    // txt_info set and txt_rules and txt_ground unchanged.
                    JSONObject c = response.getJSONArray("game_table").getJSONObject(0);
                    txt_info.setText(c.getString("game_info"));
                    txt_rules.setText(c.getString("game_rules"));
                    txt_ground.setText(c.getString("game_ground_info"));
                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());
                }
            }
        };
    }
}
