/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by any registry here): only the member
 * this app calls. Every checked-in *Binding class implements it.
 */
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding: holds the views of one inflated layout.
 */
public interface ViewBinding {
    /**
     * @return the outermost view of the bound layout
     */
    View getRoot();
}
