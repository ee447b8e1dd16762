// Stand-in for Unity Ads' SCAR adapter IUnityAdsError (renamed): an error with description, code and domain.
package app.scar;

public interface ScarErrorInfo {
    String getDescription();

    int getCode();

    String getDomain();
}
