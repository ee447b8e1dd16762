/*
 * Single-method interface that receives a request, its transport event and a callback.
 */
package scheduling;

import com.applovin.exoplayer2.a0_2;

import transport.TransportCallback;
import transport.TransportEvent;

public interface ResponseCallback {
  void onResponse(a0_2 request, TransportEvent state, TransportCallback callback);
}
