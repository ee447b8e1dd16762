/*
 * Supplies the COPPA setting by calling SmaatoSdk.getCoppa() afresh on every get, so later changes
 * are seen.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.SmaatoSdk;

public final class CoppaProvider implements c_2.a_2 {

    @Override
    public Object get() {
        return SmaatoSdk.getCoppa();
    }
}
