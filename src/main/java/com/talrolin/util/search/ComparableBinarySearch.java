/*
 * Halves the searched range of a sorted list until it finds an element that compareTo says equals
 * the key.
 */
package com.talrolin.util.search;

import java.util.List;

/**
 * Binary search over a list already sorted in the natural order of its elements.
 *
 * @param <T> the element type
 */
public class ComparableBinarySearch<T extends Comparable<T>> {

    /**
     * Returns the element of the sorted list that compares equal to the key, or null when there
     * is none.
     */
    public T search(List<T> sortedList, T key) {
        int low = 0;
        // For an empty list high is -1, so the loop is skipped and null is returned.
        int high = sortedList.size() - 1;
        while (low <= high) {
            // The unsigned shift takes the average without overflow even when low plus high
            // exceeds Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            T element = sortedList.get(mid);
            int cmp = element.compareTo(key);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                // For [1, 3, 5, 7] and key 5: mid 1 holds 3, so low moves to 2, and mid 2 holds 5.
                // If several elements are equal, the one probed first is returned.
                return element;
            }
        }
        return null;
    }
}
