/*
 * Error type for GMA ad failures. Its static factories build not-loaded and missing-query errors,
 * each carrying the placement and request ids.
 */
package app.scar;

import app.scarads.ScarAdRequest;

public final class ScarAdError extends ScarError {
    public ScarAdError(Object... arguments) {
        // The varargs-only constructor always uses SCAR_NOT_PRESENT with a null description.
        super(ScarErrorCategory.SCAR_NOT_PRESENT, null, arguments);
    }

    public static ScarAdError notLoadedError(ScarAdRequest scarAdRequest) {
        Object[] arguments;
        String format =
                String.format(
                        "Cannot show ad that is not loaded for placement %s", scarAdRequest.placementId);
        ScarErrorCategory category = ScarErrorCategory.AD_NOT_LOADED_ERROR;
        // The arguments hold the placement id, the request id and the formatted message, in that
        // order; placement video gives "Cannot show ad that is not loaded for placement video".
        arguments = new Object[] {scarAdRequest.placementId, scarAdRequest.requestId, format};
        // Because arguments is an Object[], it binds directly as the varargs array of the
        // three-argument constructor and is not wrapped again.
        return new ScarAdError(category, format, arguments);
    }

    public static ScarAdError missingQueryInfoError(ScarAdRequest scarAdRequest) {
        Object[] arguments;
        String format =
                String.format("Missing queryInfoMetadata for ad %s", scarAdRequest.placementId);
        ScarErrorCategory category = ScarErrorCategory.QUERY_NOT_FOUND_ERROR;
        // Same argument layout as notLoadedError, under QUERY_NOT_FOUND_ERROR.
        arguments = new Object[] {scarAdRequest.placementId, scarAdRequest.requestId, format};
        return new ScarAdError(category, format, arguments);
    }

    public ScarAdError(ScarErrorCategory category, String description, Object... arguments) {
        super(category, description, arguments);
    }

    @Override
    public final String getDomain() {
        // Fixed to GMA, replacing the null domain of ScarError.
        return "GMA";
    }
}
