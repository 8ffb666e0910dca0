package app.shape;

import app.treatment.BaseTreatment;

public final class ArcEdgeTreatment extends BaseTreatment {
    // Cuts the corner with a straight line from the start point to the 90 degree point.
    @Override // BaseTreatment
    public final void getEdgePath(float length, float interpolation, PathBuilder shapePath) {
        shapePath.reset(interpolation * length, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double interpolationValue = interpolation;
        double lengthValue = length;
        // sin 90° is 1 and sin 0° is 0, so the line ends at (interpolation × length, 0); length 10
        // and interpolation 0.5 give (5, 0).
        shapePath.lineTo((float) (sin * interpolationValue * lengthValue), (float) (Math.sin(Math.toRadians(0.0f)) * interpolationValue * lengthValue));
    }
}
