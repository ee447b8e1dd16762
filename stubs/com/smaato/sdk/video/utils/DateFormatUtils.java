// Stand-in for the Smaato SDK's com.smaato.sdk.video.utils.DateFormatUtils: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.video.utils;

public class DateFormatUtils {
}
