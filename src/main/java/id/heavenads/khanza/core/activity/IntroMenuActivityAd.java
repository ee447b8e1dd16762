package id.heavenads.khanza.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.AdContext;

import com.veed.io.labigsharimdev.apps.R;

/**
 * The intro menu: shows the app name and icon it is given (extras "app_name", a String, and
 * "drawable_icon", a drawable id) and a start button that goes on to the screen the splash chose
 * ({@link AdContext#nextIntent}). Subclasses recolour the header {@link #header} and the
 * button {@link #startButton}.
 */
public class IntroMenuActivityAd extends AppCompatActivity {
    /** The header behind the icon and the name. */
    public LinearLayout header;
    /** The start button. */
    public Button startButton;
    public ImageView iconView;
    public TextView nameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_menu);
        header = findViewById(R.id.introMenuHeader);
        startButton = findViewById(R.id.btnIntroStart);
        iconView = findViewById(R.id.imgIntroIcon);
        nameView = findViewById(R.id.txtIntroAppName);

        String appName = getIntent().getStringExtra("app_name");
        if (appName != null) {
            nameView.setText(appName);
        }
        int icon = getIntent().getIntExtra("drawable_icon", 0);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        startButton.setOnClickListener(v -> start());
    }

    /** Opens the next screen and leaves the intro menu. */
    public void start() {
        Intent next = AdContext.nextIntent;
        if (next != null) {
            startActivity(next);
        }
        finish();
    }
}
