// Stand-in for the shortened name f3.z.f: kotlin.text.MatchResult; it implements it, handing each member on to the real match, and c is getValue.
package f3.z;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class f implements MatchResult {
    private final MatchResult match;

    public f(MatchResult match) {
        this.match = match;
    }

    /** getValue */
    public String c() {
        return match.getValue();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = match.next();
        return next == null ? null : new f(next);
    }
}
