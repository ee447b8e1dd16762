package base;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import ads.ClickHandler;
import com.veed.io.labigsharimdev.apps.R;
import rating.InAppReview;

/** Common base of the app's own screens after the splash (the main screen, the intro guide). */
public class BaseActivity extends AppCompatActivity {

    /** Leaving asks first: Yes is the exit button (ads.ClickHandler), Rate asks for a review. */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_yes, new ClickHandler(this, 1))
                .setNegativeButton(R.string.exit_no, null)
                .setNeutralButton(R.string.exit_rate, (dialog, which) -> new InAppReview(this).launchReview(() -> { }))
                .show();
    }
}
