/*
 * Declares a javax.inject scope annotation for activity-level bindings.
 */
package com.ellarel.wholesalemarket.ui.base;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
