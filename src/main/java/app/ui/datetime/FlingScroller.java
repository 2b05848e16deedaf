/*
 * Computes fling and scroll targets. A static block fills two 101-entry spline tables by bisection
 * and derives DECELERATION_RATE, and the constructor turns screen density into deceleration
 * constants. fling turns a start velocity into a duration in milliseconds and a target point
 * clamped to 0..maxX and 0..maxY, while startScroll takes its target and duration as given. mode
 * and friction record which motion ran last and whether one is running, and fling reads them to
 * merge a new fling into a running one.
 */
package app.ui.datetime;

import A.s0_2;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlingScroller {
    /**
     * About 2.358, from ln 0.78 / ln 0.9. fling raises values to 1/(rate-1), about 0.736, and to
     * rate/(rate-1), about 1.736.
     */
    public static final float DECELERATION_RATE;
    public static final float[] SPLINE_POSITION;
    public static final float[] SPLINE_TIME;
    public float currentSpeed;
    public int duration;
    public final float decelerationFactor;
    public final float flingDeceleration;
    /**
     * Read once from the platform at construction and multiplied with decelerationFactor in every
     * fling.
     */
    public final float distanceVelocity = ViewConfiguration.getScrollFriction();
    public final Interpolator interpolator;
    // When set, a fling started during a running fling adds the current velocity
    public final boolean physicalCoefficient;
    // True while no scroll or fling is running
    public boolean friction = true;
    /**
     * Set to 1 by fling and 0 by startScroll; fling uses it to choose how to estimate the running
     * speed.
     */
    public int mode;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int overX;
    public int overY;
    public long startTime;
    public float invDuration;
    public float lastX;
    public float lastY;
    public float initialVelocity;
    /**
     * Holds the fling distance in pixels. The velocity it is signed by comes from hypot and is
     * never negative, so signum is 0 or 1.
     */
    public int currentVelocity;

    static {
        // Index i holds the value for the fraction i/100, so 0 through 100 needs 101 slots.
        float[] positions = new float[101];
        float[] times = new float[101];
        float xMin = 0.0f;
        int i = 0;
        float yMin = 0.0f;
        // Tabulate the fling spline by bisection
        outer:
        while (i < 100) {
            // Bisection finds the parameter where 3x(1-x)²·0.175 + 3x²(1-x)·0.35 + x³ equals
            // alpha, and SPLINE_POSITION stores 3x(1-x)²·0.5 + 3x²(1-x) + x³ at that point. The
            // inner search does the reverse for SPLINE_TIME.
            float alpha = i / 100.0f;
            // Only the upper bounds reset here. xMin and yMin carry over from the previous alpha,
            // which holds because both curves rise and alpha only grows.
            float xMax = 1.0f;
            while (true) {
                float x = ((xMax - xMin) / 2.0f) + xMin;
                float oneMinusX = 1.0f - x;
                float coef = x * 3.0f * oneMinusX;
                float xCubed = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coef + xCubed;
                // The search stops within 1e-5 of alpha; otherwise it keeps the half that still
                // holds alpha.
                if (Math.abs(tx - alpha) < 1.0E-5d) {
                    positions[i] = (oneMinusX * 0.5f + x) * coef + xCubed;
                    float yMax = 1.0f;
                    while (true) {
                        float y = ((yMax - yMin) / 2.0f) + yMin;
                        float oneMinusY = 1.0f - y;
                        float coefY = y * 3.0f * oneMinusY;
                        float yCubed = y * y * y;
                        float dy = (oneMinusY * 0.5f + y) * coefY + yCubed;
                        if (Math.abs(dy - alpha) < 1.0E-5d) {
                            times[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coefY + yCubed;
                            i++;
                            continue outer;
                        }
                        if (dy > alpha) {
                            yMax = y;
                            continue;
                        }
                        yMin = y;
                    }
                }
                if (tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
        }
        // The loop stops at index 99, so both end points are set to 1 directly.
        times[100] = 1.0f;
        positions[100] = 1.0f;
        SPLINE_POSITION = positions;
        SPLINE_TIME = times;
        DECELERATION_RATE = (float) (Math.log(0.78d) / Math.log(0.9d));
    }

    public FlingScroller(Context context, DecelerateInterpolator decelerateInterpolator, boolean flywheel) {
        // A null interpolator gets the viscous-fluid curve defined below.
        if (decelerateInterpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = decelerateInterpolator;
        }
        // Pixels per inch as density times 160. At density 2 this is 320, giving
        // decelerationFactor = 320 × 386.0878 × 0.84 ≈ 103,780.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        this.flingDeceleration = ppi * 386.0878f * ViewConfiguration.getScrollFriction();
        this.physicalCoefficient = flywheel;
        this.decelerationFactor = ppi * 386.0878f * 0.84f;
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // With flywheel on and a motion still running, the new velocity may absorb the running
        // one.
        if (this.physicalCoefficient && !this.friction) {
            float speed;
            if (this.mode == 1) {
                speed = this.currentSpeed;
            } else {
                float initialVelocity = this.initialVelocity;
                float elapsed = (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
                // After a startScroll the speed is estimated as initialVelocity minus
                // flingDeceleration times elapsed milliseconds over 2000.
                speed = initialVelocity - this.flingDeceleration * elapsed / 2000.0f;
            }
            float dx = this.finalX - this.startX;
            float dy = this.finalY - this.startY;
            float hyp = (float) Math.hypot(dx, dy);
            float oldVelocityX = dx / hyp * speed;
            float oldVelocityY = dy / hyp * speed;
            float newVelocityX = velocityX;
            // The old velocity is split along the start-to-final direction and added only when
            // both axes keep their sign; otherwise the new fling replaces it.
            if (Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
                float newVelocityY = velocityY;
                if (Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (newVelocityX + oldVelocityX);
                    velocityY = (int) (newVelocityY + oldVelocityY);
                }
            }
        }
        this.mode = 1;
        this.friction = false;
        float velocity = (float) Math.hypot(velocityX, velocityY);
        this.initialVelocity = velocity;
        // Example at density 2 with a scroll friction of 0.015: the divisor is about 1,556.7, so a
        // 4,000 px/s fling gives ln(1,400/1,556.7) ≈ −0.106 and a duration of
        // exp(−0.106/1.358)·1000 ≈ 924 ms.
        double log = Math.log(Math.abs(velocity) * 0.35f / (this.distanceVelocity * this.decelerationFactor));
        double decelerationRate = DECELERATION_RATE;
        double decelerationMinusOne = decelerationRate - 1.0d;
        this.duration = (int) (Math.exp(log / decelerationMinusOne) * 1000.0d);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // A zero velocity would divide by zero, so it gets 1 instead. ln 0 is negative infinity,
        // so duration and distance both come out 0 and the target equals the clamped start.
        float coeffX = velocity == 0.0f ? 1.0f : velocityX / velocity;
        float coeffY = velocity != 0.0f ? velocityY / velocity : 1.0f;
        double splineLog = Math.log(Math.abs(velocity) * 0.35f / (this.distanceVelocity * this.decelerationFactor));
        double frictionFactor = this.distanceVelocity * this.decelerationFactor;
        // In the same example, exp(1.736 × −0.106) × 1,556.7 ≈ 1,295 px along the fling direction.
        double distance = Math.exp(decelerationRate / decelerationMinusOne * splineLog) * frictionFactor;
        this.currentVelocity = (int) (Math.signum(velocity) * distance);
        this.minX = 0;
        this.maxX = maxX;
        this.minY = 0;
        this.maxY = maxY;
        this.finalX = Math.max(Math.min(startX + (int) Math.round(coeffX * distance), this.maxX), this.minX);
        this.finalY = Math.max(Math.min((int) Math.round(distance * coeffY) + startY, this.maxY), this.minY);
    }

    public static final class ViscousFluidInterpolator implements Interpolator {
        public static final float VISCOUS_NORMALIZE;
        public static final float VISCOUS_OFFSET;

        static {
            // Scales the curve so that viscousFluid(1) maps to 1. VISCOUS_OFFSET is what float
            // rounding leaves of 1 minus that product.
            float normalize = 1.0f / viscousFluid(1.0f);
            VISCOUS_NORMALIZE = normalize;
            VISCOUS_OFFSET = 1.0f - (viscousFluid(1.0f) * normalize);
        }

        public static float viscousFluid(float x) {
            float scaled = x * 8.0f;
            // For example, x = 0.1 gives scaled 0.8 and 0.8 − (1 − e^−0.8) ≈ 0.249 before
            // normalizing.
            if (scaled < 1.0f) {
                return scaled - (1.0f - ((float) Math.exp(-scaled)));
            }
            return s0_2.d(1.0f, (float) Math.exp(1.0f - scaled), 0.63212055f, 0.36787945f);
        }

        @Override // android.animation.TimeInterpolator
        public final float getInterpolation(float input) {
            float interpolated = viscousFluid(input) * VISCOUS_NORMALIZE;
            // A result of 0 or less is returned without the offset, so an input of 0 maps to 0.
            return interpolated > 0.0f ? interpolated + VISCOUS_OFFSET : interpolated;
        }
    }

    public final void startScroll(int finalX, int finalY, int duration) {
        // Unlike fling, this motion always starts at 0,0, and its target is neither clamped nor
        // derived from a velocity.
        this.mode = 0;
        this.friction = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        this.finalX = finalX;
        this.finalY = finalY;
        this.lastX = finalX;
        this.lastY = finalY;
        // This is float division, so a duration of 0 gives Infinity rather than an exception.
        this.invDuration = 1.0f / this.duration;
    }
}
