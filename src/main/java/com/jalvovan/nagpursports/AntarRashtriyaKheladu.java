/*
 * Shows a list of players in a ListView inside a fragment. Each time the view is created,
 * Get_Details_Task opens a progress dialog the user can't dismiss and fetches the players' JSON
 * from playersUrl() off the main thread. It fills nine parallel string lists in which index i
 * describes the same player. onPostExecute then closes the dialog and binds those lists through a
 * new KheladuListAdapter. The lists, the adapter and the dialog are fields, so each run replaces
 * what the previous one left.
 */
package com.jalvovan.nagpursports;

import android.app.ProgressDialog;
import android.os.AsyncTask;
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
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AntarRashtriyaKheladu extends Fragment {

    ListView antar_list;
    /**
     * These nine lists are parallel: entry i of each belongs to the same player. Khel_name holds
     * the sport read from kh_sport, while the player's name goes into Kheladu_name.
     */
    ArrayList<String> Khel_Id = new ArrayList<>();
    ArrayList<String> Kheladu_name = new ArrayList<>();
    ArrayList<String> Khel_image = new ArrayList<>();
    ArrayList<String> Khel_name = new ArrayList<>();
    ArrayList<String> Khel_info = new ArrayList<>();
    ArrayList<String> Khel_birthdate = new ArrayList<>();
    ArrayList<String> Khel_contact = new ArrayList<>();
    ArrayList<String> Khel_address = new ArrayList<>();
    ArrayList<String> Khel_level = new ArrayList<>();
    /**
     * Created in onPreExecute, so it stays null until the first task starts, which is why
     * onDestroy checks it before dismissing.
     */
    ProgressDialog pDialog;
    KheladuListAdapter adapter;
    JSONObject jobj = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_antar_rashtriya_kheladu, container, false);
        antar_list = (ListView) view.findViewById(R.id.antar_list);
        // Runs on every view creation, so coming back to the fragment fetches the list again
        // instead of reusing the lists from the previous run.
        new Get_Details_Task().execute();

        return view;
    }

    @Override
    public void onDestroy() {
        // A task that finishes later finds the dialog closed.
        if (pDialog != null)
            pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * The web service that lists this tab's players. RashtriyaKheladu asks it for type=1.
     */
    String playersUrl() {
        return "https://sportsapi.example/nagpursports/web_services/khedaluList.php?type=2";
    }

    private void AntarRashtriyaList ()
    {

        Map<String, String> param = new HashMap<>();
        param.put("type", "1");
        RequestQueue rQueue = Volley.newRequestQueue(getActivity());
        CustomRequest jsObjRequest1 = new CustomRequest(Request.Method.POST, "khedaluList.php?", param, createRequestSuccessListenerKheladu(), createRequestErrorListenerKheladu());
        System.out.print("##HELLOOOO");
        rQueue.add(jsObjRequest1);

        Khel_Id = new ArrayList<>();
        Kheladu_name = new ArrayList<>();
        Khel_image = new ArrayList<>();
        Khel_name = new ArrayList<>();
        Khel_info = new ArrayList<>();
        Khel_birthdate = new ArrayList<>();
        Khel_contact = new ArrayList<>();
        Khel_address = new ArrayList<>();
        Khel_level = new ArrayList<>();

    }


    private Response.ErrorListener createRequestErrorListenerKheladu() {


        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Log.i("##", "##" + error.toString());
            }
        };
    }

    private Response.Listener<JSONObject> createRequestSuccessListenerKheladu() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray resultdataarray = response.getJSONArray("award_master_table");
                    System.out.print("##AntraRashtriya=="+resultdataarray);
                    for (int i = 0; i < resultdataarray.length(); i++) {
                        JSONObject c = resultdataarray.getJSONObject(i);

                        String kh_id = c.getString("kh_id");
                        String kh_name = c.getString("kh_name");
                        String kh_image = c.getString("kh_image");
                        String kh_sport = c.getString("kh_sport");

                        String kh_info = c.getString("kh_info");
                        String kh_birtdate = c.getString("kh_birtdate");
                        String kh_contact = c.getString("kh_contact");
                        String kh_add = c.getString("kh_add");
                        String kh_level = c.getString("kh_level");

                        Khel_Id.add(kh_id);
                        Kheladu_name.add(kh_name);
                        Khel_image.add(kh_image);
                        Khel_name.add(kh_sport);

                        Khel_info.add(kh_info);
                        Khel_birthdate.add(kh_birtdate);
                        Khel_contact.add(kh_contact);
                        Khel_address.add(kh_add);
                        Khel_level.add(kh_level);
                    }

                } catch (Exception e) {
                    System.out.println("Error in http connection "+e.toString());

                }

                adapter = new KheladuListAdapter(getActivity(), Khel_Id, Kheladu_name, Khel_image, Khel_name,
                        Khel_info, Khel_birthdate, Khel_contact, Khel_address, Khel_level);
                antar_list.setAdapter(adapter);
                Log.i("##", "##" + response.toString());
            }
        };
    }

    private class Get_Details_Task extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable: the back key can't close it, so only onPostExecute
            // or onDestroy dismisses it.
            pDialog = ProgressDialog.show(getActivity(),"", "Please Wait", true, false);

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            System.out.println("## hello");
            // Fresh lists rather than clear(): an adapter from an earlier run keeps its own lists,
            // so its rows don't change under it while this method fills the new ones on a worker
            // thread.
            Khel_Id = new ArrayList<>();
            Kheladu_name = new ArrayList<>();
            Khel_image= new ArrayList<>();
            Khel_name= new ArrayList<>();

            Khel_info= new ArrayList<>();
            Khel_birthdate= new ArrayList<>();
            Khel_contact= new ArrayList<>();
            Khel_address= new ArrayList<>();
            Khel_level= new ArrayList<>();
            try {
                // The fetch and JSON parsing run here in doInBackground so they stay off the main
                // thread; only onPostExecute touches views.
                jobj = JSONfunctions.getJSONfromURL(playersUrl());
                System.out.println("## hello");
                // The reply must carry an array under award_master_table. Without it, getJSONArray
                // throws, the catch swallows the error and all nine lists stay empty, so the list
                // shows no rows.
                JSONArray resultdataarray = jobj.getJSONArray("award_master_table");
                System.out.println("## resultdataarray"+resultdataarray);
                for (int i = 0; i < resultdataarray.length(); i++) {
                    JSONObject c = resultdataarray.getJSONObject(i);

                    // kh_id is read but the list shows a running serial number instead
                    String kh_id = c.getString("kh_id");
                    // Every field of a row is read before any list grows. A row with a missing key
                    // therefore throws before its adds, and the nine lists keep equal lengths,
                    // with that row and all later ones dropped.
                    String kh_name = c.getString("kh_name");
                    String kh_image = c.getString("kh_image");
                    String kh_sport = c.getString("kh_sport");

                    String kh_info = c.getString("kh_info");
                    String kh_birtdate = c.getString("kh_birtdate");
                    String kh_contact = c.getString("kh_contact");
                    String kh_add = c.getString("kh_add");
                    String kh_level = c.getString("kh_level");




                    // The serial number starts at 1: the row at index 0 is shown as "1", and the
                    // row at index 4 as "5".
                    Khel_Id.add(""+(i+1));
                    Kheladu_name.add(kh_name);
                    Khel_image.add(kh_image);
                    Khel_name.add(kh_sport);

                    Khel_info.add(kh_info);
                    Khel_birthdate.add(kh_birtdate);
                    Khel_contact.add(kh_contact);
                    Khel_address.add(kh_add);
                    Khel_level.add(kh_level);
                }
            } catch (Exception e) {
            }
            // Reached after success and after a swallowed failure alike, so onPostExecute always
            // runs with whatever rows were parsed, possibly none.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
            // onPostExecute runs on the main thread after doInBackground returns, so both the
            // dialog and the ListView are only touched from there.
            pDialog.dismiss();

            // A new adapter over the lists built in this run. setAdapter replaces any adapter from
            // an earlier run, which still holds its own older lists.
            adapter = new KheladuListAdapter(getActivity(), Khel_Id, Kheladu_name, Khel_image, Khel_name,
                    Khel_info, Khel_birthdate, Khel_contact, Khel_address, Khel_level);
            antar_list.setAdapter(adapter);
        }

    }

}
