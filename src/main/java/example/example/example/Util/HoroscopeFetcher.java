/*
 * Sends a GET for a period type and a sign, shows the progress dialog while it runs, and writes
 * the reply's horoscope and duration strings into the two text views. The request goes through the
 * shared queue of VolleyHelper, whose URL rewriting can point it at another backend. Results
 * arrive only in the callbacks, so the returned array is still empty right after the call.
 */
package example.example.example.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a sign's horoscope for one period (today, week, month or year) from the backend into the
 * horoscope screen's text and duration label.
 */
public class HoroscopeFetcher {
    private final Activity activity;
    private final TextView horoscopeText;
    private final TextView duration;

    public HoroscopeFetcher(Activity activity, NavigationTabStrip tabStrip, TextView horoscopeText, TextView duration) {
        this.activity = activity;
        this.horoscopeText = horoscopeText;
        this.duration = duration;
    }

    /**
     * The four load methods are identical; the type argument alone picks the period.
     */
    public String[] loadDaily(String type, String sign, ProgressDialog progressDialog) {
        return load(type, sign, progressDialog);
    }

    public String[] loadWeekly(String type, String sign, ProgressDialog progressDialog) {
        return load(type, sign, progressDialog);
    }

    public String[] loadMonthly(String type, String sign, ProgressDialog progressDialog) {
        return load(type, sign, progressDialog);
    }

    public String[] loadYearly(String type, String sign, ProgressDialog progressDialog) {
        return load(type, sign, progressDialog);
    }

    /**
     * Returns at once the array that the answer fills with the text (0) and the duration label
     * (1). A failed load leaves it empty and says so in the text.
     */
    private String[] load(String type, String sign, final ProgressDialog progressDialog) {
        final String[] horoscope = new String[2];
        // The dialog is shown here and dismissed in both callbacks, so it closes whether the
        // request succeeds or fails.
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.app-backend.example/horoscope/" + type + "/" + sign,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers responses on the main thread, so the views can be set
                        // directly.
                        progressDialog.dismiss();
                        // Nothing is written until both keys are read. A reply missing either key
                        // therefore changes neither the array nor the duration label, only the
                        // error text.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String text = jsonObject.getString("horoscope");
                            String period = jsonObject.getString("duration");
                            horoscope[0] = text;
                            horoscope[1] = period;
                            horoscopeText.setText(text);
                            duration.setText(period);
                        } catch (JSONException e) {
                            horoscopeText.setText("Some Error, Please try Later");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
                horoscopeText.setText("Some Error, Please try Later");
            }
        });
        // Caching is off, so every call goes to the network.
        stringRequest.setShouldCache(false);
        VolleyHelper.getInstance(activity).addToRequestQueue(stringRequest);
        return horoscope;
    }
}
