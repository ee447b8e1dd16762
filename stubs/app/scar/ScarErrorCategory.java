// Stand-in for Unity Ads' SCAR adapter GMAEvent (renamed): the error categories the adapter raises.
package app.scar;

public enum ScarErrorCategory {
    SCAR_NOT_PRESENT,
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR
}
