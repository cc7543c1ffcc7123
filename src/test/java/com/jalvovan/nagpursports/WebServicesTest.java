/*
 * Checks how the app's two request paths treat bad or missing replies: a CustomRequest sent
 * through a Volley queue, and the blocking JSONfunctions.getJSONfromURL call.
 */
package com.jalvovan.nagpursports;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.jalvovan.nagpursports.Api.CustomRequest;

import java.net.ServerSocket;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void aReplyThatIsNotJsonReachesTheErrorListener() throws Exception {
        // A one-element array lets the anonymous listener store the error, since a captured local
        // must be effectively final.
        final VolleyError[] error = new VolleyError[1];
        // The stub answers its image with PNG bytes.
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(new CustomRequest(Request.Method.POST,
                "https://sportsapi.example/nagpursports/images/solid.png", new HashMap<String, String>(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Reaching this listener means a non-JSON body was taken as JSON, so it
                        // fails the test.
                        throw new AssertionError("not JSON: " + response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        error[0] = e;
                    }
                }));
        StubServer.waitFor(() -> error[0] != null);
        // A ParseError, not a network error, shows the reply arrived but could not become a
        // JSONObject.
        assertTrue(error[0] instanceof ParseError);
    }

    @Test
    public void jsonFunctionsReturnsNullWhenNothingAnswers() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so connecting is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("nagpursports.server", "http://127.0.0.1:" + port);
        // The call must return null rather than throw when the connection fails.
        assertNull(JSONfunctions.getJSONfromURL("https://sportsapi.example/nagpursports/web_services/award_list.php"));
    }
}
