/*
 * Function that casts its input to Float and hands it, with the DI constructor captured at
 * creation, to a DiMacros helper, then returns that helper's result.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public final class FloatMacroFunction implements a_2.a_3 {

    public final DiConstructor constructor;

    public FloatMacroFunction(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override
    public Object apply(Object value) {
        return DiMacros.i(constructor, (Float) value);
    }
}
