/*
 * Supplier that keeps the DI constructor given at creation. On every get it passes that
 * constructor to a DiMacros helper and returns the result, so nothing is cached here.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public final class MacroValueSupplier implements b_2.a_2 {

    public final DiConstructor constructor;

    public MacroValueSupplier(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override
    public Object get() {
        return DiMacros.m(constructor);
    }
}
