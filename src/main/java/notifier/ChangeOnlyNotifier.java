/*
 * Forwards a new value only if equals() says it differs from the current one.
 */
package notifier;

public final class ChangeOnlyNotifier<T> extends com.smaato.sdk.core.util.notifier.a_2<T> {
  public ChangeOnlyNotifier(T initialValue) {
    super(initialValue);
  }

  @Override
  public final void newValue(T value) {
    if (!value.equals(getValue())) {
      super.newValue(value);
    }
  }
}
