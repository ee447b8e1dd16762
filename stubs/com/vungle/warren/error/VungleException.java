// Stand-in for the Vungle SDK's VungleException: a load, play or init error with a message.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
