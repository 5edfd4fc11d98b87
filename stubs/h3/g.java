// Stand-in for the shortened name h3.g: okhttp3.Call; r0.b() hands out its calls as this type.
package h3;

import okhttp3.Call;

public interface g extends Call {
}
