/*
 * Declares an empty public class with no fields or methods.
 */
package com.brilano.kupcakekid;

public class DataBindingTriggerClass {
}
