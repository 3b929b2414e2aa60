/*
 * Abstract activity base whose subclasses must handle list item clicks.
 */
package com.mivorio.dev295336.app645696;

import android.widget.AdapterView;

public abstract class ActionBarListActivity extends MivorioActivity implements AdapterView.OnItemClickListener
{

}
