package listener;

import android.content.Intent;
import android.view.View;

import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.synoto.faiqguidehope.tampilanintro.KenalanAc;

/** Next on the last intro page: the intro is done, the main screen opens over a cleared task. */
public final class LastPageClickListener implements View.OnClickListener {
    public final KenalanAc activity;
    public final int kind;

    public LastPageClickListener(KenalanAc activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UtamiAc.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
