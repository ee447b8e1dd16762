package listener;

import android.view.View;

import com.synoto.faiqguidehope.tampilanintro.KenalanAc;

/** Prev on an intro page: the same as Back (one page back). */
public final class PrevPageClickListener implements View.OnClickListener {
    public final KenalanAc activity;

    public PrevPageClickListener(KenalanAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
