/*
 * Sorts a list in place, inserting one element at a time by shifting the larger ones to the right.
 */
package com.talrolin.util.sorting;

import java.util.List;

/**
 * Stable insertion sort of a list, in place, in the natural order of its elements.
 *
 * @param <T> the element type
 */
public class ComparableInsertionSort<T extends Comparable<T>> {

    /**
     * Sorts the list in place; equal elements keep their order.
     */
    public void sort(List<T> list) {
        for (int i = 1; i < list.size(); i++) {
            T current = list.get(i);
            int j = i - 1;
            // Only strictly greater elements shift, so an equal element stays after its earlier
            // twin. Inserting 2 into [1, 3, 4] moves 4 and then 3 one place right.
            while (j >= 0 && list.get(j).compareTo(current) > 0) {
                list.set(j + 1, list.get(j));
                j--;
            }
            list.set(j + 1, current);
        }
    }
}
