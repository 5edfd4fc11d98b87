// Stand-in for the shortened name g3.b.b0: kotlinx.html.INPUT; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.INPUT;

public class b0 extends INPUT {
    private final q0<?> consumer;

    public b0(Map<String, String> initialAttributes, q0<?> consumer) {
        super(initialAttributes, consumer.real());
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }

    /** name = value. */
    public void c(String value) {
        setName(value);
    }

    /** value = value. */
    public void d(String value) {
        setValue(value);
    }
}
