package org.cocos2dx.javascript;

import android.content.DialogInterface;

class AppActivity$1$3 implements DialogInterface.OnClickListener {
    final AppActivity$1 outer;

    AppActivity$1$3(final AppActivity$1 outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Finishes the activity held by the enclosing object.
        outer.activity.finish();
    }
}
