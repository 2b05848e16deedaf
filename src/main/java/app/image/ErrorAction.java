/*
 * Describes what to do after an image load fails: show a fallback image, retry the load, or both.
 * Each variant is a final nested class with value-style equals, hashCode and toString over its
 * fields, so two actions with the same image and delay compare equal and hash alike.
 */
package app.image;

import android.graphics.Bitmap;

import strings.StringBuilders;

import java.util.Objects;

public abstract class ErrorAction {

    /**
     * Tells to apply a default image.
     */
    public static final class ApplyDefault extends ErrorAction {

        /**
         * The image to use as fallback.
         */
        public final Bitmap defaultImage;

        /**
         * @param defaultImage The image to apply.
         */
        public ApplyDefault(final Bitmap defaultImage) {
            super();
            this.defaultImage = defaultImage;
        }

        /**
         * Delegates to the main constructor with a null image, which equals, hashCode and toString
         * all tolerate.
         */
        public ApplyDefault() {
            this(null);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Matches only ApplyDefault, so an ApplyDefaultAndRetry with the same image is never
            // equal to it.
            if (!(o instanceof ApplyDefault)) {
                return false;
            }
            ApplyDefault other = (ApplyDefault) o;
            // Objects.equals treats two null images as equal, in line with hashCode giving 0 for
            // null.
            return Objects.equals(defaultImage, other.defaultImage);
        }

        @Override
        public final int hashCode() {
            // A null image hashes to 0 instead of throwing, and images that equals treats as equal
            // hash alike.
            return defaultImage == null ? 0 : defaultImage.hashCode();
        }

        @Override
        public final String toString() {
            return "ApplyDefault(defaultImage=" + defaultImage + ")";
        }
    }

    /**
     * Tells to retry the loading.
     */
    public static final class Retry extends ErrorAction {

      /**
       * Amount of time to wait before applying the retry action.
       */
      public final long delay = 0;

      public Retry() {
        super();
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Retry)) {
          return false;
        }
        Retry other = (Retry) o;
        // Only delay takes part in equality, so any two Retry instances with the same delay are
        // equal.
        return delay == other.delay;
      }

      @Override
      public final int hashCode() {
        // Long.hashCode folds the 64-bit delay into an int by XOR of its high and low halves.
        return Long.hashCode(delay);
      }

      @Override
      public final String toString() {
        // Starts the text with Retry(delay= and passes the builder, the delay and the closing
        // parenthesis to StringBuilders.appendAndClose.
        return StringBuilders.appendAndClose(new StringBuilder("Retry(delay="), delay, ')');
      }

    }

    /**
     * Apply a default image and retry the load.
     */
    public static final class ApplyDefaultAndRetry extends ErrorAction {

      /**
       * The amount of time to wait before retrying the loading.
       */
      public final long delay = 0;

      /**
       * The image to apply.
       */
      public final Bitmap defaultImage = null;

      public ApplyDefaultAndRetry() {
        super();
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof ApplyDefaultAndRetry)) {
          return false;
        }
        ApplyDefaultAndRetry other = (ApplyDefaultAndRetry) o;
        // Both delay and image must match for equality.
        if (delay != other.delay) {
          return false;
        }
        return Objects.equals(defaultImage, other.defaultImage);
      }

      @Override
      public final int hashCode() {
        // Uses the 31-multiplier pattern: delay's hash times 31 plus the image hash, so delay 0
        // with a null image gives 0.
        int result = Long.hashCode(delay) * 31;
        return result + (defaultImage == null ? 0 : defaultImage.hashCode());
      }

      @Override
      public final String toString() {
        return "ApplyDefaultAndRetry(delay=" + delay + ", defaultImage=" + defaultImage + ")";
      }

    }

}
