/*
 * Callback for a click on a given list position, flagging long presses.
 */
package com.jalvovan.nagpursports;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
