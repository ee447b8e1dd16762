package id.heavenads.khanza.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veed.io.labigsharimdev.apps.R;

/**
 * Shown instead of the app while the settings turn maintenance mode on: a title and a message,
 * nothing to go on to.
 */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
