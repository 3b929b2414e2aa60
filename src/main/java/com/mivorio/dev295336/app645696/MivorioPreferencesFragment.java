/*
 * A preference fragment whose onCreatePreferences adds no preferences, so the screen starts empty.
 */
package com.mivorio.dev295336.app645696;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

public class MivorioPreferencesFragment extends PreferenceFragmentCompat
{
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
