package com.obvelix.meme.base

/**
 * The view model of the screens that need none.
 */
class NoViewModel : BaseViewModel()
