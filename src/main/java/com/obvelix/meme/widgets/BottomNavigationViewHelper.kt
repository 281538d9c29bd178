package com.obvelix.meme.widgets

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

object BottomNavigationViewHelper {
    /**
     * Every item keeps its label, and no item shifts when it is selected.
     */
    fun closeAnimation(activity: Activity, view: BottomNavigationView) {
        view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        view.isItemHorizontalTranslationEnabled = false
    }
}
