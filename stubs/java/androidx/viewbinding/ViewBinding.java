package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding runtime's interface, which no registry here serves: every
 * generated binding implements it.
 */
public interface ViewBinding {
    View getRoot();
}
