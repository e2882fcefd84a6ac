/*
 * Holds a width-to-height ratio reduced by its greatest common divisor, so sizes with the same
 * shape compare equal. It compares a ratio to a Size reduced the same way.
 */
package com.pelmeria.camera;

/**
 * A width:height ratio kept in lowest terms, so 1920:1080 and 16:9 are the same ratio.
 */
public class AspectRatio {
    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    public static AspectRatio of(int x, int y) {
        // Example: 1920 and 1080 share 120, giving 16:9; for 0:0 the gcd is 0 and nothing is
        // divided.
        int gcd = gcd(x, y);
        if (gcd != 0) {
            x /= gcd;
            y /= gcd;
        }
        return new AspectRatio(x, y);
    }

    /**
     * True when the size has exactly this ratio.
     */
    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        if (gcd == 0) {
            // A 0 × 0 size matches only the unreduced 0:0 ratio.
            return mX == 0 && mY == 0;
        }
        // Example: 1280 × 720 reduces by 80 to 16:9 and matches AspectRatio.of(1920, 1080).
        return mX == size.getWidth() / gcd && mY == size.getHeight() / gcd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AspectRatio)) {
            return false;
        }
        AspectRatio ratio = (AspectRatio) o;
        return mX == ratio.mX && mY == ratio.mY;
    }

    @Override
    public int hashCode() {
        // mX is rotated by 16 bits before the XOR, so 16:9 and 9:16 hash differently.
        return mY ^ ((mX << (Integer.SIZE / 2)) | (mX >>> (Integer.SIZE / 2)));
    }

    /**
     * Euclid's algorithm on absolute values; gcd(a, 0) is |a|, and gcd(0, 0) is 0.
     */
    private static int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }
}
