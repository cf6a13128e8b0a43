/*
 * Searches a view tree depth-first for views carrying a given string tag.
 */
package com.dorvovex.pro.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewUtils {

    /**
     * The descendants of root whose tag equals tag, in layout order.
     */
    public static ArrayList<View> findAllByTag(ViewGroup root, String tag) {
        ArrayList<View> found = new ArrayList<View>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Calling equals on tag makes null-tagged views not match; tag itself must be
            // non-null.
            if (tag.equals(child.getTag())) {
                found.add(child);
            }
            // A matching group is still searched, so nested matches follow it.
            if (child instanceof ViewGroup) {
                found.addAll(findAllByTag((ViewGroup) child, tag));
            }
        }
        return found;
    }
}
