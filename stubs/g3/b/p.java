// Stand-in for the shortened name g3.b.p: kotlinx.html.FORM; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.FORM;

public class p extends FORM {
    private final q0<?> consumer;

    public p(Map<String, String> initialAttributes, q0<?> consumer) {
        super(initialAttributes, consumer.real());
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }

    /** action = value. */
    public void c(String value) {
        setAction(value);
    }
}
