package com.mivorio.dev295336.app645696;

import android.app.Application;

/**
 * Plain stand-in for the push service's application base: a plain Application, no push.
 */
public class AirBopApplication extends Application {
}
