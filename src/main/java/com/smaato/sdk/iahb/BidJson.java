/*
 * Immutable InAppBid that holds a raw bid JSON string; its equality, hash and string form all come
 * from that string.
 */
package com.smaato.sdk.iahb;

public final class BidJson extends InAppBid {

    public final String json;

    public BidJson(String json) {
        // Null is rejected up front, so equals and hashCode can rely on json being non-null.
        if (json == null) {
            throw new NullPointerException("Null json");
        } else {
            this.json = json;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof InAppBid) {
            InAppBid that = (InAppBid) obj;
            return this.json.equals(that.getJson());
        }
        return false;
    }

    @Override
    public final String getJson() {
        return this.json;
    }

    @Override
    public final int hashCode() {
        // The hash is 1000003 XOR the string's hash; for example, a string whose hash is 5 gives
        // 1000006.
        int hashCode = 1000003;
        hashCode ^= this.json.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return ai.api.ViewStringUtils.appendTwo(ai.api.ViewStringUtils.newBuilderFromString("InAppBid{json="), this.json, "}");
    }
}
