/*
 * Extends the commons-lang3 ArrayUtils so callers can reach its static helpers through this class;
 * main only calls a sample of them and discards each result.
 */
package cn.vallavio.content.common.utils;

public class ArrayUtils extends org.apache.commons.lang3.ArrayUtils {

    public static void main(String[] args) {
        ArrayUtils.toString(new int[]{1,4,2,3});
        ArrayUtils.toString(new Integer[] {1,4,2,3});
        // A null array makes toString return the given default text.
        ArrayUtils.toString(null, "I'm nothing!");

        ArrayUtils.isEquals(
                new int[] {1, 2, 3},
                new int[] {1, 2, 3});
        ArrayUtils.isEquals(
                new int[] {1, 3, 2},
                new int[] {1, 2, 3});
        ArrayUtils.isEquals(
                new int[] {1, 2, 3, 3},
                new int[] {1, 2, 3});
        // isEquals compares elements and their types, so int[] against long[] is false, and the
        // Object[] pair below differs because 2L is a Long, not an Integer.
        ArrayUtils.isEquals(
                new int[] {1, 2, 3},
                new long[] {1L, 2L, 3L});
        ArrayUtils.isEquals(
                new Object[] {1, 2, 3},
                new Object[] {1, 2L, 3});
        ArrayUtils.isEquals(
                new int[] {1, 2, 3},
                null);
        ArrayUtils.isEquals(null, null);

        // Each inner array gives a key from its first element and a value from its second, so both
        // calls yield the map {1=2, 3=4}.
        ArrayUtils.toMap(
                new Object[] {
                        new Object[] {1, 2},
                        new Object[] {3, 4}
                });
        ArrayUtils.toMap(
                new Integer[][] {
                        {1, 2},
                        {3, 4}
                });

        ArrayUtils.clone(new int[] {3, 2, 4} );

        ArrayUtils.subarray(
                new int[] {3, 4, 1, 5, 6},
                2,
                4);
        // The end index is exclusive and clamped to the length, so (2, 4) gives {1, 5} and (2, 10)
        // gives {1, 5, 6}.
        ArrayUtils.subarray(
                new int[] {3, 4, 1, 5, 6},
                2,
                10);

        ArrayUtils.isSameLength(
                new Integer[] {1, 3, 5},
                new Long[] { 2L, 8L, 10L});

        ArrayUtils.getLength(new long[]{1,23,3});

        ArrayUtils.isSameType(
                new long[] {1L, 3L},
                new long[] {8L, 5L, 6L});
        ArrayUtils.isSameType(
                new int[] {1, 3},
                new long[] {8L, 5L, 6L});

        int array[] = new int[] {1, 2, 5};
        // reverse changes the array in place, leaving {5, 2, 1}.
        ArrayUtils.reverse(array);

        ArrayUtils.indexOf(new int[] {1, 3, 6}, 6);
        // A value that is absent yields -1.
        ArrayUtils.indexOf(new int[] {1, 3, 6}, 2);

        ArrayUtils.lastIndexOf(new int[] {1, 3, 6}, 6);

        ArrayUtils.contains(new int[] {3, 1, 2}, 1);
        // Boxed 1L is not equal to boxed 1, so this check is false.
        ArrayUtils.contains(new Object[] {3, 1, 2}, 1L);

        ArrayUtils.toObject(new int[] {1, 2});

        ArrayUtils.toPrimitive(new Integer[] {new Integer(1), new Integer(2)});

        ArrayUtils.isEmpty(new int[] {});
        // An array holding one null element has length 1 and so is not empty.
        ArrayUtils.isEmpty(new Object[] {null});

        ArrayUtils.addAll(
                new int[] {1, 3, 5},
                new int[] {2, 4}
        );
        ArrayUtils.add(
                new int[] {1, 3, 5},
                4
        );
        // remove drops the element at index 1, while removeElement drops the first element equal
        // to 3; both give {1, 5}.
        ArrayUtils.remove(
                new int[] {1, 3, 5},
                1
        );
        ArrayUtils.removeElement(
                new int[] {1, 3, 5},
                3
        );
    }
}
