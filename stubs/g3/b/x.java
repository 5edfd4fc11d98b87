// Stand-in for the shortened name g3.b.x: kotlinx.html.HTML; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.HTML;

public class x extends HTML {
    private final q0<?> consumer;

    public x(Map<String, String> initialAttributes, q0<?> consumer, String namespace) {
        super(initialAttributes, consumer.real(), namespace);
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }
}
