/*
 * onCreate builds the whole view tree in code. A vertical root holds the title and then both
 * pages, the vendor page hidden, all inside a ScrollView. The text, link and button helpers give
 * every view the same colours, sizes and padding. Builder fields are read only in onCreate, so
 * changing them after the dialog is created has no effect. showVendors only toggles the visibility
 * of the two pages and needs onCreate to have run.
 */
package consent;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The GDPR consent dialog. Its first page shows the app name, the description, a learn-more link
 * and the Agree button; learn-more opens the second page: the ad vendors, each with a link to its
 * privacy policy, the app's own privacy policy, and the Back button, which returns to the first
 * page. Agree reports to the builder's listener. What it shows comes from its {@link Builder}.
 */
public class ConsentDialog extends Dialog {

    /** The user's answer. */
    public interface ChoiceListener {
        void onAgree();
    }

    /** What the dialog shows; the splash fills the fields and hands it to the constructor. */
    public static class Builder {
        public final Context context;
        public final ArrayList<ConsentVendor> vendors;
        public ChoiceListener listener;
        public String appName = "";
        public String privacyUrl = "";
        public boolean showAgreeButton = true;
        public boolean showBackButton = true;
        public String agreeLabel = "Agree";
        public String backLabel = "Back";
        public String description = "";
        public String learnMoreLabel = "Learn more";

        public Builder(Context context, ArrayList<ConsentVendor> vendors) {
            this.context = context;
            // A null vendor list becomes empty, so the vendor loop in onCreate needs no null
            // check.
            this.vendors = vendors != null ? vendors : new ArrayList<>();
        }
    }

    /**
     * Both colours are fully opaque ARGB values: dark text and blue links.
     */
    private static final int TEXT_COLOR = 0xFF212121;
    private static final int LINK_COLOR = 0xFF1565C0;

    public final Builder builder;
    /** The main page (description, learn-more, Agree) and the vendor page (vendors, Back). */
    public LinearLayout mainPage;
    /**
     * These pages stay null until onCreate builds them.
     */
    public LinearLayout vendorPage;

    public ConsentDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = getContext();

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, pad);

        TextView title = text(builder.appName, 20);
        title.setTypeface(title.getTypeface(), android.graphics.Typeface.BOLD);
        root.addView(title);

        mainPage = new LinearLayout(ctx);
        mainPage.setOrientation(LinearLayout.VERTICAL);
        TextView description = text(builder.description, 15);
        description.setPadding(0, dp(12), 0, dp(8));
        mainPage.addView(description);
        // Learn more switches to the vendor page within the same dialog.
        TextView learnMore = link(builder.learnMoreLabel, v -> showVendors(true));
        mainPage.addView(learnMore);
        if (builder.showAgreeButton) {
            Button agree = button(builder.agreeLabel);
            agree.setOnClickListener(v -> {
                // With a listener set, the dialog stays open unless the listener closes it.
                // Without one, Agree only dismisses it.
                if (builder.listener != null) {
                    builder.listener.onAgree();
                } else {
                    dismiss();
                }
            });
            mainPage.addView(agree);
        }
        root.addView(mainPage);

        vendorPage = new LinearLayout(ctx);
        vendorPage.setOrientation(LinearLayout.VERTICAL);
        TextView partners = text("Our partners collect data and use a unique identifier on your device to show you ads:", 15);
        partners.setPadding(0, dp(12), 0, dp(8));
        vendorPage.addView(partners);
        // Each vendor's link opens that vendor's own URL, captured per loop pass.
        for (ConsentVendor vendor : builder.vendors) {
            vendorPage.addView(link(vendor.name, v -> open(vendor.policyUrl)));
        }
        // The app's own policy link appears only for a non-empty URL.
        if (builder.privacyUrl != null && !builder.privacyUrl.isEmpty()) {
            TextView own = link("Privacy Policy of " + builder.appName, v -> open(builder.privacyUrl));
            own.setPadding(0, dp(12), 0, dp(6));
            vendorPage.addView(own);
        }
        // With showBackButton false, the vendor page has no button leading back to the main page.
        if (builder.showBackButton) {
            Button back = button(builder.backLabel);
            back.setOnClickListener(v -> showVendors(false));
            vendorPage.addView(back);
        }
        // Hidden at first, so the main page is the first page shown.
        vendorPage.setVisibility(View.GONE);
        root.addView(vendorPage);

        // The scroll view lets a long vendor list fit on small screens.
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(root);
        setContentView(scroll);
        if (getWindow() != null) {
            // Sets the window to full width after the content is in place.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Switches between the main page and the vendor page. */
    public void showVendors(boolean vendors) {
        mainPage.setVisibility(vendors ? View.GONE : View.VISIBLE);
        vendorPage.setVisibility(vendors ? View.VISIBLE : View.GONE);
    }

    private void open(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the start work even when the dialog's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser: nothing to open
        }
    }

    private int dp(int value) {
        // The cast truncates. For example, 20 dp at density 2.625 is 52.5, which becomes 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(getContext());
        // A null text is shown as empty.
        view.setText(value != null ? value : "");
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private TextView link(String value, View.OnClickListener onClick) {
        TextView view = text(value, 15);
        view.setTextColor(LINK_COLOR);
        // OR-ing keeps the existing paint flags and adds the underline.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setPadding(0, dp(6), 0, dp(6));
        view.setOnClickListener(onClick);
        return view;
    }

    private Button button(String label) {
        Button view = new Button(getContext());
        view.setText(label);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin separates each button from the link or text above it.
        lp.topMargin = dp(12);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(lp);
        return view;
    }
}
