// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.EventListener: the rewarded EventListener interface (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.rewarded;

public interface EventListener {
}
