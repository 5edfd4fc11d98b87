// Stand-in for the shortened name g3.b.i0: kotlinx.html.META; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.META;

public class i0 extends META {
    private final q0<?> consumer;

    public i0(Map<String, String> initialAttributes, q0<?> consumer) {
        super(initialAttributes, consumer.real());
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }

    /** charset = value. */
    public void c(String value) {
        setCharset(value);
    }

    /** content = value. */
    public void d(String value) {
        setContent(value);
    }

    /** name = value. */
    public void e(String value) {
        setName(value);
    }
}
