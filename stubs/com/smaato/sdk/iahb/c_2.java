// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.c_2: the obfuscated parsed in-app-bid response (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

public class c_2 {
}
