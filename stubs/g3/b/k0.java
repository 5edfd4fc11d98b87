// Stand-in for the shortened name g3.b.k0: kotlinx.html.SPAN; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.SPAN;

/**
 * The code uses this tag for a label, and the row that holds the form buttons; which inline tag the
 * shortened name stood for is read from that use and from the order of the shortened names (after
 * META, before TagConsumer), so SPAN is a best reading.
 */
public class k0 extends SPAN {
    private final q0<?> consumer;

    public k0(Map<String, String> initialAttributes, q0<?> consumer) {
        super(initialAttributes, consumer.real());
        this.consumer = consumer;
    }

    /** The consumer (getConsumer), as the stand-in that wraps it. */
    public q0<?> a() {
        return consumer;
    }

    /** +text: the text as the tag's content. */
    public void b(String text) {
        text(text);
    }
}
