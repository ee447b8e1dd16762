// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.notifier.a_2: an obfuscated ChangeSender implementation (holds a value, newValue replaces it); only the members the carried Smaato code calls.
package com.smaato.sdk.core.util.notifier;

public class a_2<T> {
    private T value;

    public a_2(T initialValue) {
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }

    public void newValue(T value) {
        this.value = value;
    }
}
