package com.pelmeria.camera;

/**
 * An immutable width x height in pixels; sizes order by area.
 */
public class Size implements Comparable<Size> {
    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size)) {
            return false;
        }
        Size size = (Size) o;
        return mWidth == size.mWidth && mHeight == size.mHeight;
    }

    @Override
    public int hashCode() {
        // Swaps the halves of the height so that w x h and h x w hash differently.
        return mWidth ^ ((mHeight << (Integer.SIZE / 2)) | (mHeight >>> (Integer.SIZE / 2)));
    }

    @Override
    public int compareTo(Size another) {
        // Areas are multiplied as long because an int product overflows from 46341 x 46341 up.
        // Equal areas fall back to width, so 2x8 sorts before 4x4.
        int byArea = Long.compare((long) mWidth * mHeight, (long) another.mWidth * another.mHeight);
        return byArea != 0 ? byArea : Integer.compare(mWidth, another.mWidth);
    }
}
