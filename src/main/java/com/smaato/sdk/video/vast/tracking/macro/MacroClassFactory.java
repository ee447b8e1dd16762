/*
 * ClassFactory that picks one of several builder methods by an integer code fixed at construction.
 * get passes the DI constructor straight to the chosen method and returns its object. Codes 0 and
 * 1 use DiMacros, and codes 2 to 4 use DiPlayerLayer.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class MacroClassFactory implements ClassFactory {

    public final int type;

    public MacroClassFactory(int type) {
        this.type = type;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        // The type chosen at construction selects which factory builds the instance.
        switch (type) {
            case 0:
                return DiMacros.l(diConstructor);
            case 1:
                return DiMacros.r(diConstructor);
            case 2:
                return DiPlayerLayer.p(diConstructor);
            case 3:
                return DiPlayerLayer.i(diConstructor);
            case 4:
                return DiPlayerLayer.A(diConstructor);
            // Code 5 and any other unlisted code, including negatives, use this builder.
            default:
                return DiPlayerLayer.o(diConstructor);
        }
    }
}
