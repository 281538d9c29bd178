/*
 * A JzvdStd player subclass with the constructors needed for creation from code and from XML
 * layouts.
 */
package com.obvelix.meme.video

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The app's video player view.
 */
class MemeVideo : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
