/*
 * Lets a string delivered through the Consumer interface be written into a Verification.Builder,
 * with the constructor's final selector choosing which field is set.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationBuilderConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    public final Verification.Builder builder;

    public VerificationBuilderConsumer(Verification.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        Verification.Builder builder = this.builder;
        switch (this.selector) {
            case 0:
                builder.setVerificationParameters((String) value);
                return;
            // Every selector except 0, negative ones included, sets the vendor.
            default:
                builder.setVendor((String) value);
                return;
        }
    }
}
