/*
 * Reads the "msg" and "force" extras from its starting intent. The first fills the message; the
 * second decides whether the close button is hidden or closes the screen. The update button tries
 * the store app first, then the store's web page.
 */
package example.example.example.Util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

/**
 * Asks the user to update, with the server's message. The update button opens this app's store
 * page. A forced update has no close button.
 */
public class Update_App extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_app);

        TextView messageTV = findViewById(R.id.updateMsg);
        messageTV.setText(getIntent().getStringExtra("msg"));

        Button updateBtn = findViewById(R.id.updateBtn);
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getPackageName is this app's own id, so the link leads to this app's page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Without a store app, the market: link throws ActivityNotFoundException and
                    // the web page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        Button closeBtn = findViewById(R.id.closeBtn);
        // A missing "force" extra counts as false, so the update can then be closed.
        if (getIntent().getBooleanExtra("force", false)) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
