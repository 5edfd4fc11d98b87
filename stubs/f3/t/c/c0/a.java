// Stand-in for the shortened name f3.t.c.c0.a: kotlin.jvm.internal.markers.KMappedMarker; it extends it.
package f3.t.c.c0;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a extends KMappedMarker {
}
