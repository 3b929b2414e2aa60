package android.support.v7.preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Stand-in for the support library's PreferenceFragmentCompat: the framework's preference
 * fragment, calling onCreatePreferences when it is created.
 */
public abstract class PreferenceFragmentCompat extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootKey is always null here; the library passes the root key from the fragment's
        // arguments.
        onCreatePreferences(savedInstanceState, null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);
}
