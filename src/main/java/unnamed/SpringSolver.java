/*
 * Advances a damped spring by one time step. Given a position and velocity, it returns both after
 * timeElapsed, working on the displacement from the rest point offset. The caller must set offset,
 * angularFrequency and dampingRatio first. dampingRatio picks one of three closed-form solutions:
 * one for above 1, one for exactly 1, and one for any other value.
 */
package unnamed;

public final class SpringSolver {
    public float offset;
    public double angularFrequency;
    public float dampingRatio;

    // Returns the new position in the high 32 bits and the new velocity in the low 32 bits, both as raw float bits.
    public final long solve(float position, float velocity, long timeElapsed) {
        float displacement = (position - this.offset);
        // timeElapsed is divided by 1000 before it enters the exponentials: 16 gives 0.016.
        double seconds = timeElapsed / 1000.0d;
        double sqrt;
        double newVelocity;
        double newPosition;
        double coeffA;
        double coeffB;
        if (this.dampingRatio > 1.0f) {
            // Overdamped
            double r = (-this.dampingRatio) * this.angularFrequency;
            sqrt = this.angularFrequency * Math.sqrt(((double) this.dampingRatio * this.dampingRatio) - 1.0d);
            double gammaPlus = r + sqrt;
            double gammaMinus = r - sqrt;
            // The coefficients are fitted to the start state. At t = 0, coeffA + coeffB equals
            // displacement, and gammaMinus * coeffB + gammaPlus * coeffA equals velocity.
            coeffA = ((gammaMinus * displacement) - velocity) / (gammaMinus - gammaPlus);
            coeffB = displacement - coeffA;
            newPosition = (coeffB * Math.exp(gammaMinus * seconds)) + (coeffA * Math.exp(gammaPlus * seconds));
            newVelocity = ((gammaMinus * coeffB) * Math.exp(gammaMinus * seconds)) + ((gammaPlus * coeffA) * Math.exp(gammaPlus * seconds));
        } else if (this.dampingRatio != 1.0f) {
            // Underdamped
            double r = (-this.dampingRatio) * this.angularFrequency;
            // With dampingRatio 0, r is 0 and sqrt equals angularFrequency, so there is no decay
            // and the spring oscillates at angularFrequency.
            sqrt = this.angularFrequency * Math.sqrt(1.0d - ((double) this.dampingRatio * this.dampingRatio));
            double decay = r * seconds;
            double phase = sqrt * seconds;
            newPosition = Math.exp(decay) * (displacement * Math.cos(phase) + (((-r * displacement) + velocity) * (1.0d / sqrt) * Math.sin(phase)));
            // The velocity is the time derivative of the position formula: the oscillating term's
            // derivative plus r times the new position, which comes from the decay factor.
            newVelocity = (Math.exp(decay) * (((-sqrt) * displacement) * Math.sin(phase) + ((sqrt * (((-r * displacement) + velocity) * (1.0d / sqrt))) * Math.cos(phase)))) + (r * newPosition);
        } else {
            // Critically damped
            double decay = (-this.angularFrequency) * seconds;
            double velocityTerm = velocity + (this.angularFrequency * displacement);
            double positionTerm = displacement + (velocityTerm * seconds);
            newPosition = Math.exp(decay) * positionTerm;
            newVelocity = (Math.exp(decay) * positionTerm) * (-this.angularFrequency) + (Math.exp(decay) * velocityTerm);
        }
        // The offset is added back to turn the displacement into an absolute position. The mask
        // keeps the velocity's sign bits out of the position half.
        return ((long) Float.floatToRawIntBits((float) (newPosition + this.offset)) << 32) | (((long) Float.floatToRawIntBits((float) newVelocity)) & 4294967295L);
    }
}
