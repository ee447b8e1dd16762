// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.ParseError: the VAST ParseError (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
}
