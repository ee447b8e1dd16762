// Stand-in for Unity Ads' SCAR adapter ScarAdMetadata (renamed): placement id and query id of an ad.
package app.scarads;

public class ScarAdRequest {
    public String placementId;
    public String requestId;
}
