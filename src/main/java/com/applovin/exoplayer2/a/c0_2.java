/*
 * Routes callbacks from several unrelated libraries through one object that holds an int kind and
 * a target. apply(Object) does one of three jobs. Kind 3 posts a gzip-compressed JSON batch over
 * HTTP and maps the outcome to a status-coded response. Kind 5 folds cursor rows of event metadata
 * into a map of sets keyed by event id. Any other kind turns an in-app bidding response into ad
 * markup. apply(Object, Object) merges key=value pairs from a DNS TXT record into a map, and
 * onLiveState starts open and splash ads or shows an error dialog. Checked exceptions from
 * apply(Object) leave unchanged, but undeclared, through rethrowUnchecked.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import closing.AdCloseNotifier;

import com.applovin.exoplayer2.c.i;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.dns.TXT;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.iahb.IahbBid;
import com.smaato.sdk.iahb.IahbResponse;
import com.smaato.sdk.iahb.InAppBiddingException;

import id.heavenads.khanza.app.IklanApp;

import app.ads.FanLoadListener;
import app.ads.MasterLoadTimer;
import app.ads.SplashResultListener;
import app.ads.TimingSplashAd;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ads.nativead.NativeAdLoader;
import ads.nativead.TimedNativeAdLoader;

import ads.AdsSettingsLoader;


/**
 * One callback object for many interfaces. kind picks the branch in apply(Object), onReady and
 * onClosed; target is the object each branch casts to. A kind paired with the wrong target fails with
 * ClassCastException.
 */
public final class c0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.h.s.a_2, i.a_2,
        eventstore.EventStore.Operation, Predicate, BiFunction, Function1, AdsSettingsLoader.LiveStateCallback,
        app.ads.InterstitialLoader.OnReadyListener, NativeAdLoader.AdLoadFailedCallback,
        AdCloseNotifier.Listener {
    /**
     * Kind values used here are 3 and 5 in apply(Object), 12 in onReady and 9 in onClosed; any
     * other value takes that method's default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of d0, whose constructor takes kind first.
     */
    public c0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Acts as a fold step: it merges the parameters in one TXT record's text into the accumulator
     * and returns that same map, so calls can be chained across records. Pairs are split on '&',
     * and the key is everything before the first '='.
     */
    @Override
    public final Object apply(Object record, Object merged) {
        TXT txt = (TXT) record;
        HashMap map = (HashMap) merged;
        String text = txt.getText();
        Map params;
        // Text that TextUtils.isEmpty reports as empty adds no entries, so the accumulator comes
        // back unchanged.
        if (TextUtils.isEmpty(text)) {
            params = Collections.emptyMap();
        } else {
            HashMap parsed = new HashMap<>();
            for (String pair : text.split("&")) {
                int indexOf = pair.indexOf("=");
                // The ++indexOf runs only when '=' sits at a positive index, because &&
                // short-circuits. Example: "a=1&b=&c&=x&k=v=w" gives a->"1" and b->null (nothing
                // follows '='). It also gives c->null (no '='), "=x"->null (the '=' is at index 0,
                // so the whole pair becomes the key) and k->"v=w".
                parsed.put(indexOf > 0 ? pair.substring(0, indexOf) : pair,
                        indexOf > 0 && pair.length() > ++indexOf ? pair.substring(indexOf) : null);
            }
            params = parsed;
        }
        // putAll replaces existing keys, so a key repeated in a later record overwrites the
        // earlier value.
        map.putAll(params);
        return map;
    }

    @Override
    public final void onLiveState(boolean online) {
        base.AdContext activity = (base.AdContext) target;
        if (online) {
            IklanApp application = (IklanApp) activity.getApplication();
            // The application is flagged as reachable before any ad loading starts.
            application.serverAvailable = true;
            // Open-ad loading is skipped only when the remote config's openAdMode equals "las".
            // Otherwise a new loader is stored on the application, replacing any earlier one, and
            // started with the application's open-ad callback.
            if (!app.ads.AdHelper.getConfigHolder(application.appContext).remoteConfig.openAdMode
                    .equals("las")) {
                (application.openAdLoader = new ads.openad.TimingOpenAdLoader(activity))
                        .loadWithTimeout(application.openAdCallback);
            }
            // Splash ads run only when oneSignalData equals "kosong". Any other value logs and
            // goes straight on through goNext().
            if (activity.oneSignalData.equals("kosong")) {
                TimingSplashAd splashLoader = new TimingSplashAd(activity);
                splash.SplashAdsCallback finishListener = new splash.SplashAdsCallback(activity, splashLoader);
                // The splash loader begins its first load before the timer starts.
                // getSplashTimeout is multiplied by 1000L in long arithmetic, so a value of 5
                // gives a 5000 ms timer, and finishListener is handed to that timer.
                splashLoader.loadNextNetwork(new SplashResultListener(splashLoader));
                new MasterLoadTimer(splashLoader, app.ads.AdHelper.getSplashTimeout(splashLoader.context) * 1000L,
                        finishListener).start();
            } else {
                Log.d(app.ads.AdHelper.getLogTag(activity), "SplashAd disable karena OneSignalData != kosong");
                activity.goNext();
            }
        } else {
            // When the server is unreachable, a one-button dialog is built by filling the
            // builder's AlertParams directly; the OK button's listener is a DialogButtonListener
            // made with this activity and 0.
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            AlertController.AlertParams params = dialogBuilder.P;
            params.mTitle = "Server Error!";
            params.mMessage = "The server currently unable to handle your request, please try again later";
            splash.DialogButtonListener buttonListener = new splash.DialogButtonListener(activity, 0);
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = buttonListener;
            params.mIconId = android.R.drawable.ic_dialog_alert;
            dialogBuilder.create().show();
        }
    }

    @Override
    public final void onReady() {
        // Kind 12 shows the fanInterstitial held by the FanLoadListener's manager. Every other
        // kind shows the maxInterstitial of the target InterstitialLoader.
        switch (kind) {
            case 12:
                {
                    ((FanLoadListener) target).manager.fanInterstitial.show();
                    return;
                }
            default:
                ((app.ads.InterstitialLoader) target).maxInterstitial.showAd();
                return;
        }
    }

    @Override
    public final Object apply(Object param) {
        try {
            // Any Throwable from a branch, checked or not, reaches the outer catch and is thrown
            // again unchanged.
            switch (this.kind) {
                case 3:
                    {
                        // Kind 3 casts target to the transport backend and param to the request.
                        // The result's code is the HTTP status, 400 when writing the body fails
                        // with an encoding or I/O error, or 500 when the host cannot be reached.
                        upload.HttpTransportBackend transportBackend = (upload.HttpTransportBackend) target;
                        upload.HttpTransportBackend.HttpRequest request = (upload.HttpTransportBackend.HttpRequest) param;
                        app.ads.AdHelper.debug("CctTransportBackend", "Making request to: %s", request.url);
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        // The connect timeout is fixed at 30 seconds, while the read timeout comes
                        // from the backend.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(transportBackend.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed, so that a 301, 302 or 307 can be returned
                        // below together with its Location URL.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        // The %s is filled with the literal 3.0.0, giving "datatransport/3.0.0
                        // android/".
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        // This header matches the GZIPOutputStream that wraps the output stream
                        // below; the response may also be gzip.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is sent only when the request carries a non-null key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        IOException connectError;
                        // The three labelled blocks stand in for try-with-resources. Breaking out
                        // of writeFailed jumps to closing the raw output stream, breaking out of
                        // encodeFailed leads to the 400 result, and breaking out of connectFailed
                        // leads to the 500 result.
                        connectFailed: {
                            Exception encodeError;
                            encodeFailed: {
                                OutputStream outputStream;
                                Throwable writeError;
                                writeFailed: {
                                    OutputStream stream;
                                    try {
                                        // getOutputStream opens the connection, so
                                        // ConnectException or UnknownHostException here take the
                                        // 500 path, while any other IOException or EncodingFailure
                                        // takes the 400 path.
                                        outputStream = connection.getOutputStream();
                                        try {
                                            stream = new GZIPOutputStream(outputStream);
                                        } catch (Throwable caught) {
                                            writeError = caught;
                                            break writeFailed;
                                        }
                                    } catch (ConnectException | UnknownHostException caught) {
                                        connectError = caught;
                                        break connectFailed;
                                    } catch (encoders.EncodingFailure | IOException caught) {
                                        encodeError = caught;
                                        break encodeFailed;
                                    }
                                    try {
                                        jsonenc.JsonDataEncoder encoder = transportBackend.dataEncoder;
                                        logmodel.BatchRequest body = request.body;
                                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                                        jsonenc.EncoderConfig encoderConfig;
                                        // The batch body is serialized as JSON using the encoder
                                        // config's object encoders, value encoders, fallback
                                        // encoder and ignoreNulls setting, all read from one
                                        // config instance.
                                        jsonenc.JsonObjectWriter objectWriter = new jsonenc.JsonObjectWriter(writer,
                                                (encoderConfig = encoder.config).objectEncoders,
                                                encoderConfig.valueEncoders, encoderConfig.fallbackEncoder,
                                                encoderConfig.ignoreNulls);
                                        objectWriter.add(body);
                                        // The JSON writer is closed and its underlying writer
                                        // flushed, so buffered text reaches the gzip stream before
                                        // stream.close writes the gzip trailer.
                                        objectWriter.close();
                                        objectWriter.jsonWriter.flush();
                                    } catch (Throwable caught) {
                                        // On a write failure the gzip stream is still closed. A
                                        // close failure is attached as suppressed, and the
                                        // original throwable then goes to writeFailed.
                                        Throwable failure = caught;
                                        try {
                                            stream.close();
                                        } catch (Throwable closeFailure) {
                                            try {
                                                failure.addSuppressed(closeFailure);
                                            } catch (Throwable suppressFailure) {
                                                writeError = suppressFailure;
                                                break writeFailed;
                                            }
                                        }
                                        try {
                                            throw failure;
                                        } catch (Throwable rethrown) {
                                            writeError = rethrown;
                                            break writeFailed;
                                        }
                                    }
                                    try {
                                        // Closing the gzip stream finishes the compressed data;
                                        // the raw output stream is closed on its own afterwards so
                                        // that its connect or I/O errors can be sorted by type.
                                        stream.close();
                                    } catch (Throwable caught) {
                                        writeError = caught;
                                        break writeFailed;
                                    }
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (ConnectException | UnknownHostException caught) {
                                            connectError = caught;
                                            break connectFailed;
                                        } catch (encoders.EncodingFailure | IOException caught) {
                                            encodeError = caught;
                                            break encodeFailed;
                                        }
                                    }
                                    // getResponseCode waits for the server's status. The status,
                                    // Content-Type and Content-Encoding are logged before the
                                    // outcome is decided.
                                    int responseCode = connection.getResponseCode();
                                    String statusLine = ai.api.ViewStringUtils.concatWithInt("Status Code: ", responseCode);
                                    Log.i(app.ads.AdHelper.getLogTag("CctTransportBackend"), statusLine);
                                    String contentTypeLine = "Content-Type: " + connection.getHeaderField("Content-Type");
                                    Log.i(app.ads.AdHelper.getLogTag("CctTransportBackend"), contentTypeLine);
                                    String contentEncodingLine = "Content-Encoding: "
                                            + connection.getHeaderField("Content-Encoding");
                                    Log.i(app.ads.AdHelper.getLogTag("CctTransportBackend"), contentEncodingLine);
                                    // A status that is not a redirect and not 200, such as 404,
                                    // returns at once with no body read and a wait of 0.
                                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                        if (responseCode != 200) {
                                            return new upload.HttpTransportBackend.HttpResponse(responseCode, null, 0L);
                                        }
                                        // For a 200 the body is gunzipped only when
                                        // Content-Encoding is exactly "gzip". It is then parsed as
                                        // an UploadReply, whose waitMillis goes into the response.
                                        InputStream inputStream = connection.getInputStream();
                                        upload.HttpTransportBackend.HttpResponse response;
                                        try {
                                            InputStream bodyStream;
                                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                                bodyStream = new GZIPInputStream(inputStream);
                                            } else {
                                                bodyStream = inputStream;
                                            }
                                            try {
                                                long waitMillis = logmodel.UploadReply.parse(
                                                        new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                                                response = new upload.HttpTransportBackend.HttpResponse(responseCode, null,
                                                        waitMillis);
                                            } catch (Throwable caught) {
                                                // The decoding stream and then the raw input stream
                                                // are each closed on both success and failure, with
                                                // close failures added as suppressed to the original
                                                // error.
                                                Throwable failure = caught;
                                                if (bodyStream != null) {
                                                    try {
                                                        bodyStream.close();
                                                    } catch (Throwable closeFailure) {
                                                        failure.addSuppressed(closeFailure);
                                                    }
                                                }
                                                throw failure;
                                            }
                                            if (bodyStream != null) {
                                                bodyStream.close();
                                            }
                                        } catch (Throwable caught) {
                                            Throwable failure = caught;
                                            if (inputStream != null) {
                                                try {
                                                    inputStream.close();
                                                } catch (Throwable closeFailure) {
                                                    failure.addSuppressed(closeFailure);
                                                }
                                            }
                                            throw failure;
                                        }
                                        if (inputStream != null) {
                                            inputStream.close();
                                        }
                                        return response;
                                    }
                                    // For a 301, 302 or 307 the response carries the Location
                                    // header as a URL with a wait of 0. A new URL that cannot be
                                    // built throws, and that exception leaves the method through
                                    // the outer catch.
                                    String headerField = connection.getHeaderField("Location");
                                    return new upload.HttpTransportBackend.HttpResponse(responseCode, new URL(headerField),
                                            0L);
                                }
                                try {
                                    // writeFailed lands here. The raw output stream is closed,
                                    // then the failure is thrown again so its type picks the path:
                                    // 500 for connect errors, or 400 for encoding and other I/O
                                    // errors. Any other throwable escapes the method.
                                    Throwable failure = writeError;
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable closeFailure) {
                                            failure.addSuppressed(closeFailure);
                                        }
                                    }
                                    throw failure;
                                } catch (ConnectException | UnknownHostException caught) {
                                    connectError = caught;
                                    break connectFailed;
                                } catch (encoders.EncodingFailure | IOException caught) {
                                    encodeError = caught;
                                }
                            }
                            Log.e(app.ads.AdHelper.getLogTag("CctTransportBackend"), "Couldn't encode request, returning with 400",
                                    encodeError);
                            return new upload.HttpTransportBackend.HttpResponse(400, null, 0L);
                        }
                        Log.e(app.ads.AdHelper.getLogTag("CctTransportBackend"), "Couldn't open connection, returning with 500",
                                connectError);
                        return new upload.HttpTransportBackend.HttpResponse(500, null, 0L);
                    }
                case 5:
                    {
                        // Kind 5 casts target to a map from event id to a set of metadata entries
                        // and param to a cursor of (event id, name, value) rows; it fills the map
                        // and returns null. Example: rows (7,a,1), (7,b,2), (9,a,1) give 7->{a=1,
                        // b=2} and 9->{a=1}.
                        Map metadataByEvent = (Map) target;
                        Cursor cursor = (Cursor) param;
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            // The long id is boxed to a Long key, so lookups must also use Long
                            // keys. A set is created the first time an id appears.
                            Set set = (Set) metadataByEvent.get(eventId);
                            if (set == null) {
                                set = new HashSet<>();
                                metadataByEvent.put(eventId, set);
                            }
                            set.add(new eventstore.EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
                default:
                    {
                        // Other kinds cast target to the bid mapper and param to the bidding
                        // response. The bid's ad type must resolve to an AdFormat; otherwise an
                        // InAppBiddingException with INVALID_JSON is thrown, and its message names
                        // the type.
                        com.smaato.sdk.iahb.d_2 markupMapper = (com.smaato.sdk.iahb.d_2) target;
                        IahbResponse response = (IahbResponse) param;
                        IahbBid bid = response.bid();
                        AdFormat adFormatForAdFormatHeaderField = markupMapper.adFormatResolver.getAdFormatForAdFormatHeaderField(bid.ext()
                                .adtype());
                        if (adFormatForAdFormatHeaderField == null) {
                            throw new InAppBiddingException(InAppBiddingException.InApBiddingError.INVALID_JSON,
                                    new Exception(ai.api.ViewStringUtils.newBuilderFromString("Invalid Ad Type: ").append(bid.ext().adtype())
                                    .toString()));
                        }
                        // The markup keeps the bid's adm and uses STANDARD impression counting
                        // when the bid gives none. Its expiry comes from the bid's expiresAt, its
                        // session id is the response's bid id, and its ad space id comes from the
                        // bid.
                        return AdMarkup.builder().markup(bid.adm()).adFormat(adFormatForAdFormatHeaderField.toString())
                                .impressionCountingType(bid.ext().impressionMeasurement() != null
                                ? bid.ext().impressionMeasurement() : ImpressionCountingType.STANDARD)
                                .expiresAt(markupMapper.expirationTimestampFactory.createExpirationTimestampFor(bid.ext().expiresAt(), null))
                                .sessionId(response.bidId()).adSpaceId(bid.ext().adspaceid()).build();
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw statement is never reached; it only
            // ends the catch block for flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Calls loadNext on the target TimedNativeAdLoader when a native ad load fails; kind is
     * ignored.
     */
    @Override
    public final void onFailed() {
        ((TimedNativeAdLoader) target).loadNext();
    }

    /**
     * Kind 9 expects an InterstitialAdManager.AdClosedCallback. Every other kind expects an
     * InterstitialLoader.AdClosedListener.
     */
    public final void onClosed() {
        switch (kind) {
            case 9:
                ((app.ads.InterstitialAdManager.AdClosedCallback) target).onAdClosed();
                return;
            default:
                ((app.ads.InterstitialLoader.AdClosedListener) target).onAdClosed();
                return;
        }
    }

    /**
     * These single-purpose callbacks ignore kind.
     */
    @Override
    public final com.applovin.exoplayer2.h.s createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public final void invoke(Object param) {
        a_2.p((b_2.a_2) target, (b_2) param);
    }

    @Override
    public final void releaseOutputBuffer(i buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final boolean test(Object param) {
        return AppConfigChecker.b((AppConfigChecker) target, (String) param);
    }

    // Lets a checked throwable pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast does no check and the original throwable, checked
        // or not, is thrown as is; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
