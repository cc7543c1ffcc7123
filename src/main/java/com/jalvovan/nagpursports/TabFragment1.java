/*
 * Builds the timetable tab. onCreateView posts the game id from the "i" argument to the timetable
 * service. The success listener turns each time_table entry into one value per FIELDS name and
 * stores them column by column in twenty-four lists. timeTable then hands those lists, by
 * position, to TimeTableAdapter, so the order of FIELDS has to match the adapter's constructor
 * parameters. The request queue made in onCreateView is stopped in onDestroyView.
 */
package com.jalvovan.nagpursports;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.jalvovan.nagpursports.Adapter.TimeTableAdapter;
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Timetable tab: one row per event of the game whose id comes in the arguments under "i".
 */
public class TabFragment1 extends Fragment {

    /**
     * The fields of a time_table row, in the order TimeTableAdapter takes its lists.
     */
    static final String[] FIELDS = {"tt_name", "tt_prakar", "tt_start", "tt_samapan", "tt_nondani", "tt_ayojak",
            "tt_sthal", "tt_sahbhag", "boy14", "girl14", "boy17", "girl17", "boy19", "girl19",
            "wboy14", "wgirl14", "wboy17", "wgirl17", "wboy19", "wgirl19",
            "womencat", "graminboy", "gramingirl", "sanyojak"};

    ListView timetable_list;
    RequestQueue queue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_1, container, false);
        timetable_list = (ListView) view.findViewById(R.id.timetable_list);

        Map<String, String> param = new HashMap<>();
        // Arguments must be set: without them getArguments() is null and this line throws, and a
        // missing "i" sends null as game_id.
        param.put("game_id", getArguments().getString("i"));
        CustomRequest jsObjRequest = new CustomRequest(Request.Method.POST,
                "https://sportsapi.example/nagpursports/web_services/time_table.php", param,
                createRequestSuccessListener(), createRequestErrorListener());
        // The queue is built on the activity context, and onDestroyView stops it.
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
                // One empty list per field is made first, so timeTable always gets twenty-four
                // lists, even when the reply is unusable.
                ArrayList<ArrayList<String>> lists = new ArrayList<>();
                for (int f = 0; f < FIELDS.length; f++) {
                    lists.add(new ArrayList<String>());
                }
                try {
                    // If entry 3 of 5 lacks boy17, reading stops in the first inner loop; entries
                    // 0 to 2 stay in all lists, and entries 3 and 4 are dropped.
                    JSONArray resultdataarray = response.getJSONArray("time_table");
                    for (int i = 0; i < resultdataarray.length(); i++) {
                        JSONObject c = resultdataarray.getJSONObject(i);
                        // Every field is read before any add, so the lists stay the same length.
                        String[] row = new String[FIELDS.length];
                        for (int f = 0; f < FIELDS.length; f++) {
                            row[f] = c.getString(FIELDS[f]);
                        }
                        for (int f = 0; f < FIELDS.length; f++) {
                            lists.get(f).add(row[f]);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("Error in http connection " + e.toString());
                }
                // Set after the try, so a failed parse still shows the rows read so far, possibly
                // none.
                timetable_list.setAdapter(timeTable(getActivity(), lists));
            }
        };
    }

    /**
     * The adapter over one list per entry of FIELDS, in that order.
     */
    static TimeTableAdapter timeTable(Activity activity, ArrayList<ArrayList<String>> l) {
        // Index k holds the FIELDS[k] column; for example, l.get(8) is boy14. l must hold at least
        // twenty-four lists, as the success listener builds it.
        return new TimeTableAdapter(activity, l.get(0), l.get(1), l.get(2), l.get(3),
                l.get(4), l.get(5), l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11),
                l.get(12), l.get(13), l.get(14), l.get(15), l.get(16), l.get(17), l.get(18), l.get(19),
                l.get(20), l.get(21), l.get(22), l.get(23));
    }
}
