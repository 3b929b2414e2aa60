package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.content.Intent;

public final class ShareHelper {

    /**
     * A chooser for sending the app's share text as plain text.
     */
    public static Intent createShareIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        // Wrapped in a chooser so the user picks the target app every time.
        return Intent.createChooser(intent, activity.getString(R.string.options_menu_share));
    }
}
