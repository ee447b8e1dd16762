// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.ParseResult: the VAST ParseResult (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}
