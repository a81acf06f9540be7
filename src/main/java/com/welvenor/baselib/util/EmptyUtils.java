/*
 * True for null as well as for an empty collection.
 */
package com.welvenor.baselib.util;

import java.util.Collection;

public class EmptyUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
