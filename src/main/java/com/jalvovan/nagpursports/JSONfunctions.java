package com.jalvovan.nagpursports;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.jalvovan.nagpursports.Api.CustomRequest;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONfunctions {
    /**
     * Sends a POST with no body, reads the reply and parses it as one JSON object. Every failure
     * is only logged, and null is returned when parsing fails.
     */
    public  static JSONObject getJSONfromURL(String url)
    {
        //initialize
        InputStream is = null;
        String result = "";
        JSONObject jsonObject = null;
        //http post
        try {

            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(CustomRequest.serverUrl(url));
            HttpResponse response=null;
            HttpEntity entity=null;
            response = httpClient.execute(httpPost);
            entity=response.getEntity();
            is=entity.getContent();
        }
        catch(Exception e){
            Log.e("log_tag", "Error in http connection "+e.toString());
        }
        //convert response to string
        try{
            // If the request failed, is stays null and this read throws. The exception is caught,
            // and the later parse then fails, so null is returned. The reply is decoded as UTF-8.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is,"UTF-8"),8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Each line gets a newline back, because readLine strips it.
                sb.append(line + "\n");
            }
            is.close();
            result=sb.toString();

        }
        catch(Exception e){
            Log.e("log_tag", "Error converting result "+e.toString());
        }
        //parse json data
        try{
            jsonObject = new JSONObject(result);
        }
        catch(JSONException e){
            Log.e("log_tag", "Error parsing data "+e.toString());
        }
        return jsonObject;
    }
}
