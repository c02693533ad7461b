/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilano.kupcakekid;

public final class KupCakeKidApp_ComponentTreeDeps {
}
