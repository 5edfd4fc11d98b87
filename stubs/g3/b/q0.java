// Stand-in for the shortened name g3.b.q0: kotlinx.html.TagConsumer; holds the library's consumer and hands each call on to it.
package g3.b;

import kotlinx.html.Tag;
import kotlinx.html.TagConsumer;

/**
 * Java cannot implement TagConsumer itself (its finalize() clashes with Object's), so this class
 * wraps the consumer that the library made. The tag stand-ins give the wrapped consumer to the real
 * tags and hand this object back from their a().
 */
public final class q0<R> {
    private final TagConsumer<R> consumer;

    public q0(TagConsumer<R> consumer) {
        this.consumer = consumer;
    }

    /** The library's consumer, for the real tag classes. */
    public TagConsumer<R> real() {
        return consumer;
    }

    /** onTagStart. */
    public void e(Tag tag) {
        consumer.onTagStart(tag);
    }

    /** onTagEnd. */
    public void f(Tag tag) {
        consumer.onTagEnd(tag);
    }

    /**
     * onTagError. kotlinx.html 0.12.0 has no such callback: its visit lets the error pass on (and
     * still ends the tag), so the error is thrown on.
     */
    public void c(Tag tag, Throwable error) throws Throwable {
        throw error;
    }

    /** finalize: the result of the consumer (for appendHTML, the Appendable written to). */
    public R b() {
        return consumer.finalize();
    }
}
