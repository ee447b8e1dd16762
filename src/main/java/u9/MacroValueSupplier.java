package u9;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroValueSupplier implements com.smaato.sdk.video.vast.tracking.macro.b_2.a_2 {

    public final DiConstructor constructor;

    public MacroValueSupplier(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    /**
     * DiMacros.m runs on every call with the captured constructor, not once at creation.
     */
    @Override
    public Object get() {
        return DiMacros.m(constructor);
    }
}
