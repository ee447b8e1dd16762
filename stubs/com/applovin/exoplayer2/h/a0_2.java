// Stand-in for an R8-outlined StringBuilder helper in the AppLovin SDK (obfuscated name).
package com.applovin.exoplayer2.h;

public final class a0_2 {
    private a0_2() {
    }

    public static StringBuilder a(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
