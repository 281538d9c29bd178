/*
 * Empty open base type for models, adding no state or behaviour.
 */
package com.obvelix.meme.base

open class BaseModel
