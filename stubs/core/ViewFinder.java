// Stand-in for AndroidX's view lookup used by view binding.
package core;

import android.view.View;

public class ViewFinder {
    public static View find(View root, int id) {
        return root.findViewById(id);
    }
}
