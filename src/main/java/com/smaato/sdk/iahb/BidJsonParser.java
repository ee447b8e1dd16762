/*
 * Callable that turns a bid JSON string into a response by handing a JsonReader over the string's
 * bytes to the parser's jsonAdapter. Any IOException, including an IllegalStateException raised
 * while reading, becomes an InAppBiddingException with INVALID_JSON.
 */
package com.smaato.sdk.iahb;

import android.util.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

public final class BidJsonParser implements Callable<c_2> {

    public final d_2 parser;
    public final String json;

    public BidJsonParser(d_2 parser,
            String json) {
        this.parser = parser;
        this.json = json;
    }

    @Override
    public final c_2 call() throws InAppBiddingException {
        try {
            c_2 response;
            // getBytes and InputStreamReader both use the platform default charset, so the text is
            // decoded the same way it was encoded. The reader is closed before the result is
            // returned.
            try (InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(json.getBytes()))) {
                e_2 jsonParser = parser.jsonAdapter;
                JsonReader jsonReader = new JsonReader(reader);
                try {
                    response = jsonParser.c(jsonReader);
                } catch (IllegalStateException e) {
                    throw new IOException(e);
                }
            }
            return response;
        } catch (IOException e) {
            throw new InAppBiddingException(InAppBiddingException.InApBiddingError.INVALID_JSON, e);
        }
    }
}
