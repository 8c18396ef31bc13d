package util;

import java.util.Arrays;

/**
 * Array and number helpers of the media readers.
 */
public final class Util {

    private Util() {
    }

    /** Clamps value into [min, max]. */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the largest element that is less than value (or equal to it when inclusive). With
     * stayInBounds a value below the first element gives 0 instead of -1. The array must be
     * ascending.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Moves to the first of equal elements.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
