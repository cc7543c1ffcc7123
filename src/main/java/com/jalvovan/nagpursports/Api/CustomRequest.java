package com.jalvovan.nagpursports.Api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import org.json.JSONObject;

/**
 * Volley request that sends the params as the form of its POST and hands the reply, parsed as one
 * JSONObject, to the listener. A reply that is not JSON reaches the error listener.
 */
public class CustomRequest extends Request<JSONObject> {

    private Response.Listener<JSONObject> listener;
    private Map<String, String> params;

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(method, serverUrl(url), errorListener);
        this.listener = responseListener;
        this.params = params;
    }

    /**
     * The system property nagpursports.server (for example http://127.0.0.1:8099), when it is set,
     * replaces the scheme and host of a web-service URL.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("nagpursports.server");
        if (server == null) {
            return url;
        }
        return url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
