/*
 * Turns a colour temperature in kelvin into an RGB triple using a piecewise curve fit. scaleColor
 * then scales that triple by a brightness factor into an opaque packed ARGB int, calling toRgb and
 * holding no state of its own.
 */
package app.mime;

import android.graphics.Color;
import kotlin.ranges.RangesKt;

public abstract class ColorTemperature {
    // Approximates the colour of black-body light for a temperature in kelvin, clamped to 1000..40000.
    public static final RGBColor toRgb(int kelvin) {
        // Clamping first keeps the logs and powers in range; e.g. 500 K becomes 1000 K, so temp is
        // 10.0.
        double temp = RangesKt.coerceIn(kelvin, 1000, 40000) / 100.0D;
        int red;
        int green;
        int blue;
        // At or below 66 (6600 K) red is full. For example, 6600 gives green
        // ln(66)*99.47-161.12+0.5 ≈ 256.1, truncated to 256 and later clamped to 255, and blue
        // ln(56)*138.52-305.04+0.5 ≈ 253.0, so the result is (255, 255, 253).
        if (temp <= (double)66) {
            red = 255;
            // Blue stays zero through 1900 K, so 1000 K yields (255, 68, 0).
            if (temp <= (double)19) {
                blue = 0;
            } else {
                blue = (int)(Math.log(temp - (double)10) * 138.5177312231D - 305.0447927307D + 0.5D);
            }

            green = (int)(Math.log(temp) * 99.4708025861D - 161.1195681661D + 0.5D);
        } else {
            // Above 66 blue is full, and red and green fall off as negative powers of temp - 60.
            red = (int)(Math.pow(temp - (double)60, -0.1332047592D) * 329.698727446D + 0.5D);
            green = (int)(Math.pow(temp - (double)60, -0.0755148492D) * 288.1221695283D);
            blue = 255;
        }

        // Each channel is clamped because the fits can leave 0..255, as green does at 6600 K.
        return new RGBColor(RangesKt.coerceIn(red, 0, 255), RangesKt.coerceIn(green, 0, 255), RangesKt.coerceIn(blue, 0, 255));
    }

    public static final int scaleColor(int kelvin, float brightness) {
        RGBColor it = toRgb(kelvin);
        // Alpha is fixed at 255 and each channel is scaled and rounded half up; 6600 K at
        // brightness 0.5 gives (128, 128, 127).
        return Color.argb(255, (int)(it.red * brightness + 0.5F), (int)(it.green * brightness + 0.5F), (int)(it.blue * brightness + 0.5F));
    }
}
