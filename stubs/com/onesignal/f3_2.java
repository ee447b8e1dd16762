// Stand-in for OneSignal's obfuscated f3_2 (its shared-preferences holder): passed along only.
package com.onesignal;

public class f3_2 {
}
