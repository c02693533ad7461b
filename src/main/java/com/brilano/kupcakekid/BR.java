/*
 * Defines one int constant, _all, set to zero, named by the mapper.
 */
package com.brilano.kupcakekid;

public class BR {
    public static final int _all = 0;

    public BR() {
    }
}
