package com.synoto.faiqguidehope.tampilanintro;

/**
 * A Runnable whose work is picked by kind. Kind 4, posted by an intro page 1.2 s after it opens: a
 * short pulse of the page's Next button so the user sees where to go on. Other kinds do nothing.
 */
public final class NextButtonPulse implements Runnable {
    public final Object target;
    public final int kind;

    public NextButtonPulse(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && target instanceof KenalanAc) {
            KenalanAc page = (KenalanAc) target;
            if (page.nextButton != null && !page.isFinishing()) {
                page.nextButton.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200)
                        .withEndAction(() -> page.nextButton.animate().scaleX(1f).scaleY(1f).setDuration(200));
            }
        }
    }
}
