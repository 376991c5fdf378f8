// Stand-in for AndroidX View Binding's ViewBinding: what generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
