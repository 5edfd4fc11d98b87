// Stand-in for the shortened name g3.b.a0: kotlinx.html.IMG; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.IMG;

public class a0 extends IMG {
    private final q0<?> consumer;

    public a0(Map<String, String> initialAttributes, q0<?> consumer) {
        super(initialAttributes, consumer.real());
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }

    /** src = value. */
    public void c(String value) {
        setSrc(value);
    }
}
