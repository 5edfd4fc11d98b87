// Stand-in for the shortened name f3.l: kotlin.Unit; its field a is the real Unit.INSTANCE (Unit is final, so this class only carries it).
package f3;

public final class l {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l() {
    }
}
