package listener;

import android.content.Intent;
import android.view.View;

import com.synoto.faiqguidehope.tampilanintro.KenalanAc;

/**
 * Next on an intro page that is not the last: opens the next page as a new KenalanAc. The
 * "dont_reset" extra is false, because KenalanAc resets to page 0 when it is absent or true.
 */
public final class NextPageClickListener implements View.OnClickListener {
    public final KenalanAc activity;
    public final int kind;

    public NextPageClickListener(KenalanAc activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        KenalanAc.currentPage++;
        Intent intent = new Intent(activity, KenalanAc.class);
        intent.putExtra(activity.resetExtraKey, false);
        activity.startActivity(intent);
    }
}
