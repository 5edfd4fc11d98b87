// Stand-in for the shortened name f3.z.j: kotlin.text.Regex (final, so not extended); each member hands on to the real Regex it holds.
package f3.z;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class j {
    private final Regex regex;

    public j(String pattern) {
        this(new Regex(pattern));
    }

    public j(Regex regex) {
        this.regex = regex;
    }

    /** containsMatchIn */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** findAll(input, startIndex) with defaults: mask bit 2 takes startIndex = 0; the matches come as f3.z.f in an f3.y.k */
    public static Sequence<f> d(j regex, CharSequence input, int startIndex, int mask) {
        Sequence<kotlin.text.MatchResult> matches = regex.regex.findAll(input, (mask & 2) != 0 ? 0 : startIndex);
        return new f3.y.k<>(SequencesKt.map(matches, f::new));
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
