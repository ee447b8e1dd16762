// Stand-in for the Smaato SDK's com.smaato.sdk.core.di.DiRegistry: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
