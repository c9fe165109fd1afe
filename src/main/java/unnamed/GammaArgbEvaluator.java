/*
 * Blends two ARGB colour Integers for animations in linear light rather than directly on the
 * stored byte values. Each RGB channel is scaled to 0–1 and raised to 2.2, then mixed with
 * MathUtils.interpolate. The result is raised back by 1/2.2 and rounded to 0–255. Alpha is mixed
 * without any gamma step.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator GAMMA_ARGB_EVALUATOR = new GammaArgbEvaluator();

    public Object evaluate(float ratio, Object from, Object to) {
       Integer fromColor = (Integer) from;
        Integer toColor = (Integer) to;
         // Shifting right keeps the sign, but masking with 255 leaves only one byte, so alpha
         // stays 0–255 even for negative (high-alpha) colour ints.
         float startA = ((float) (fromColor >> 24 & 255)) / 255.0f;
         float startR = (float) Math.pow((((float) (fromColor >> 16 & 255)) / 255.0f), 2.2d);
         float startG = (float) Math.pow((((float) (fromColor >> 8 & 255)) / 255.0f), 2.2d);
         float startB = (float) Math.pow((((float) (fromColor.intValue() & 255)) / 255.0f), 2.2d);
         float a = MathUtils.interpolate((((float) (toColor >> 24 & 255)) / 255.0f), startA, ratio, startA);
         float r = MathUtils.interpolate((float) Math.pow((((float) (toColor >> 16 & 255)) / 255.0f), 2.2d), startR, ratio, startR);
         float g = MathUtils.interpolate((float) Math.pow((((float) (toColor >> 8 & 255)) / 255.0f), 2.2d), startG, ratio, startG);
         float b = MathUtils.interpolate((float) Math.pow((((float) (toColor.intValue() & 255)) / 255.0f), 2.2d), startB, ratio, startB);

        // 0.45454545454545453 is 1/2.2, which undoes the 2.2 power. For example, a channel of 128
        // becomes 0.502^2.2 ≈ 0.2195, and 0.2195^(1/2.2) ≈ 0.502, giving round(0.502·255) = 128.
        return Integer.valueOf((Math.round(((float) Math.pow(r, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(a * 255.0f) << 24) | (Math.round(((float) Math.pow(g, 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(b, 0.45454545454545453d)) * 255.0f));
    }
}
