/*
 * Empty final class; its private constructor prevents any instances.
 */
package com.selladex.WildSunset.lwp;

public final class ResourceIds {

    private ResourceIds() {
    }
}
