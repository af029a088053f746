/*
 * Shows one centred message from a string resource and nothing else.
 */
package example.example.example.Util;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

/**
 * Opened instead of the main screen when there is no internet connection.
 */
public class No_Internet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code, without a layout file.
        TextView messageTV = new TextView(this);
        messageTV.setGravity(Gravity.CENTER);
        messageTV.setText(R.string.no_internet);
        setContentView(messageTV);
    }
}
