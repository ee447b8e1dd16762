// Stand-in for Unity Ads' SCAR adapter signal collector (renamed); used as a type only.
package app.scarconfig;

public interface ScarConfig {
}
