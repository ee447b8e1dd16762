/*
 * Single-method source of a language string.
 */
package app.language;

public interface LanguageSource {
    String getLanguage();
}
