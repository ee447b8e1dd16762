// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.model.AdResponse: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
