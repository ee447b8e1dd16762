// Stand-in for the Smaato SDK's VAST parse-error helper; only the members the carried Smaato code calls.
package parsing;

import java.util.List;

public final class ParseErrors {
    public static void addParseError(String message, Exception exception, String elementName, List list) {
    }
}
