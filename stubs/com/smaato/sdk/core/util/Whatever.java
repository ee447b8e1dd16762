// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.Whatever: Whatever, the SDK's placeholder value; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util;

public final class Whatever {
    public static final Whatever INSTANCE = new Whatever();

    private Whatever() {
    }
}
