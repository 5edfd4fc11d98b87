// Stand-in for the shortened name g3.b.h0: kotlinx.html.LINK; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.LINK;

public class h0 extends LINK {
    private final q0<?> consumer;

    public h0(Map<String, String> initialAttributes, q0<?> consumer) {
        super(initialAttributes, consumer.real());
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }

    /** href = value. */
    public void c(String value) {
        setHref(value);
    }

    /** rel = value. */
    public void d(String value) {
        setRel(value);
    }

    /** type = value. */
    public void e(String value) {
        setType(value);
    }
}
