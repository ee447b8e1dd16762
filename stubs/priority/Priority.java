// Stand-in for com.google.android.datatransport.Priority (renamed package).
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
