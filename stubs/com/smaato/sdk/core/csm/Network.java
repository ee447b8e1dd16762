// Stand-in for the Smaato SDK's com.smaato.sdk.core.csm.Network: the CSM Network (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.core.csm;

public class Network {
}
