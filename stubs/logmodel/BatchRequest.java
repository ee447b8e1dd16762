// Stand-in for datatransport-cct's BatchedLogRequest (renamed package); used as a type only.
package logmodel;

public class BatchRequest {
}
