package base;

import androidx.appcompat.app.AppCompatActivity;

/** Common base of the app's own screens after the splash (the main screen, the intro guide). */
public class BaseActivity extends AppCompatActivity {
}
