/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.obvelix.meme;

public class DataBindingTriggerClass {
}
