package com.jalvovan.nagpursports;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that lists the national players (type=1), loaded and shown the way
 * AntarRashtriyaKheladu loads and shows the international ones.
 */
public class RashtriyaKheladu extends Fragment {

    ListView rashtriya_list;
    ArrayList<String> Khel_Id = new ArrayList<>();
    ArrayList<String> Kheladu_name = new ArrayList<>();
    ArrayList<String> Khel_image = new ArrayList<>();
    ArrayList<String> Khel_name = new ArrayList<>();
    ArrayList<String> Khel_info = new ArrayList<>();
    ArrayList<String> Khel_birthdate = new ArrayList<>();
    ArrayList<String> Khel_contact = new ArrayList<>();
    ArrayList<String> Khel_address = new ArrayList<>();
    ArrayList<String> Khel_level = new ArrayList<>();
    ProgressDialog pDialog;
    KheladuListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rashtriya_kheladu, container, false);
        rashtriya_list = (ListView) view.findViewById(R.id.rashtriya_list);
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

    private class Get_Details_Task extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = ProgressDialog.show(getActivity(), "", "Please Wait", true, false);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                JSONObject jobj = JSONfunctions.getJSONfromURL("https://sportsapi.example/nagpursports/web_services/khedaluList.php?type=1");
                JSONArray resultdataarray = jobj.getJSONArray("award_master_table");
                for (int i = 0; i < resultdataarray.length(); i++) {
                    JSONObject c = resultdataarray.getJSONObject(i);

                    // All nine fields are read before any add, so a record that lacks one stops
                    // the list there and the lists stay the same length. kh_id is read but the list
                    // shows a running serial number instead.
                    String kh_id = c.getString("kh_id");
                    String kh_name = c.getString("kh_name");
                    String kh_image = c.getString("kh_image");
                    String kh_sport = c.getString("kh_sport");
                    String kh_info = c.getString("kh_info");
                    String kh_birtdate = c.getString("kh_birtdate");
                    String kh_contact = c.getString("kh_contact");
                    String kh_add = c.getString("kh_add");
                    String kh_level = c.getString("kh_level");

                    Khel_Id.add("" + (i + 1));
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
                System.out.println("Error in http connection " + e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            adapter = new KheladuListAdapter(getActivity(), Khel_Id, Kheladu_name, Khel_image, Khel_name,
                    Khel_info, Khel_birthdate, Khel_contact, Khel_address, Khel_level);
            rashtriya_list.setAdapter(adapter);
        }
    }
}
