package consent;

import ads.AdsLoadTask;

/**
 * The consent dialog's answer: stores the choice under "nilaiGdpr", closes the dialog and starts
 * the settings load that was waiting for it.
 */
public final class ConsentListener implements ConsentDialog.ChoiceListener {
    public final GdprConsent consent;
    public final AdsLoadTask loadTask;

    public ConsentListener(GdprConsent consent, AdsLoadTask loadTask) {
        this.consent = consent;
        this.loadTask = loadTask;
    }

    @Override
    public void onAgree() {
        consent.saveChoice(GdprConsent.AGREED);
        if (consent.dialog != null && consent.dialog.isShowing()) {
            consent.dialog.dismiss();
        }
        loadTask.onReady();
    }
}
