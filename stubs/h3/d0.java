// Stand-in for the shortened name h3.d0: the string decoder that SafeParser.safeDecode is handed; its library class is not known, so only the shape its caller uses is kept (b = decode, which may throw IllegalArgumentException).
package h3;

public interface d0 {
    String b(String value);
}
