package com.mivorio.dev295336.app645696;

import android.content.ContentProvider;

public abstract class SQLiteContentProvider extends ContentProvider {
    private final ThreadLocal<Boolean> inTransaction = new ThreadLocal<Boolean>();
}
