// Stand-in for the shortened name g3.b.f: kotlinx.html.BUTTON; the tag is the real one, a() hands back the consumer stand-in it was built with.
package g3.b;

import java.util.Map;

import kotlinx.html.BUTTON;

public class f extends BUTTON {
    private final q0<?> consumer;

    public f(Map<String, String> initialAttributes, q0<?> consumer) {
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

    /** name = value. */
    public void c(String value) {
        setName(value);
    }

    /** type = value. */
    public void d(i type) {
        setType(type.real());
    }

    /** value = value. */
    public void e(String value) {
        setValue(value);
    }
}
