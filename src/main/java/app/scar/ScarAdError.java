package app.scar;

import app.scarads.ScarAdRequest;

public final class ScarAdError extends ScarError {
    /**
     * Varargs form: the category is always SCAR_NOT_PRESENT and the description is null.
     */
    public ScarAdError(Object... objArr) {
        super(ScarErrorCategory.SCAR_NOT_PRESENT, null, objArr);
    }

    /**
     * The arguments are always placementId, requestId, then the formatted message.
     */
    public static ScarAdError notLoadedError(ScarAdRequest scarAdRequest) {
        Object[] objArr;
        String format =
                String.format(
                        "Cannot show ad that is not loaded for placement %s", scarAdRequest.placementId);
        ScarErrorCategory category = ScarErrorCategory.AD_NOT_LOADED_ERROR;
        objArr = new Object[] {scarAdRequest.placementId, scarAdRequest.requestId, format};
        // Because objArr is an Object[], it binds directly as the varargs array of the
        // three-argument constructor and is not wrapped again.
        return new ScarAdError(category, format, objArr);
    }

    public static ScarAdError missingQueryInfoError(ScarAdRequest scarAdRequest) {
        Object[] objArr;
        String format =
                String.format("Missing queryInfoMetadata for ad %s", scarAdRequest.placementId);
        ScarErrorCategory category = ScarErrorCategory.QUERY_NOT_FOUND_ERROR;
        objArr = new Object[] {scarAdRequest.placementId, scarAdRequest.requestId, format};
        return new ScarAdError(category, format, objArr);
    }

    public ScarAdError(ScarErrorCategory category, String str, Object... objArr) {
        super(category, str, objArr);
    }

    /**
     * Every error built here reports the domain "GMA".
     */
    @Override
    public final String getDomain() {
        return "GMA";
    }
}
