/*
 * Corner treatment that draws two straight segments through shapePath, meeting at a point at
 * interpolation and sized by radius; it also reports itself as rounded.
 */
package unnamed;

public final class RoundedCornerTreatment extends CornerTreatment {
  public final float radius;

  public RoundedCornerTreatment(float radius) {
    // The stored radius is 0.001 below the value passed in, and all of the geometry uses this
    // reduced value.
    this.radius = radius - 0.001f;
  }

  @Override
  public void getCornerPath(
      float angle, float interpolation, float radiusOverOverflow, ShapePath shapePath) {
    float maxRadius = (float) (Math.sqrt(2) * radius / 2);
    // maxRadius squared is half of radius squared, so x equals maxRadius. With radius 10 both are
    // about 7.07 and shapeOffset is about -4.14, so the path runs from (interpolation-7.07, 2.93)
    // to (interpolation, -4.14) to (interpolation+7.07, 2.93).
    float x = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(maxRadius, 2));
    float shapeOffset = (float) -(Math.sqrt(2) * radius - radius);

    float leftBeginningOfOverlap = interpolation - maxRadius;
    float upForRightLine = shapeOffset + x;

    float rightEndOfOverlap = interpolation + maxRadius;

    shapePath.reset(leftBeginningOfOverlap, upForRightLine);
    shapePath.lineTo(interpolation, shapeOffset);
    shapePath.lineTo(rightEndOfOverlap, upForRightLine);
  }

  @Override
  public boolean isRounded() {
    return true;
  }
}
