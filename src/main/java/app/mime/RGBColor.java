/*
 * An immutable red, green and blue triple with value equality; ColorTemperature.toRgb returns
 * these with each channel clamped to 0..255.
 */
package app.mime;

public final class RGBColor {
    public final int red;
    public final int green;
    public final int blue;

    public RGBColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another RGBColor with all three
        // channels equal matches.
        if (this != other) {
            if (other instanceof RGBColor) {
                RGBColor rgbColor = (RGBColor) other;
                return (this.red == rgbColor.red && this.green == rgbColor.green && this.blue == rgbColor.blue);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the channels base 31 in order, so (1, 2, 3) gives (1*31+2)*31+3 = 1026, and
        // equal triples always hash alike.
        return (((Integer.hashCode(this.red) * 31) + Integer.hashCode(this.green)) * 31) + Integer.hashCode(this.blue);
    }

    @Override
    public String toString() {
        // Produces, e.g., RGBColor(red=255, green=255, blue=253).
        StringBuilder sb = new StringBuilder();
        sb.append("RGBColor(red=");
        sb.append(this.red);
        sb.append(", green=");
        sb.append(this.green);
        sb.append(", blue=");
        sb.append(this.blue);
        sb.append(")");
        return sb.toString();
    }
}
