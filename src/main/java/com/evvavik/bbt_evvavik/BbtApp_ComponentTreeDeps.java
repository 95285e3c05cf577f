/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.evvavik.bbt_evvavik;

public final class BbtApp_ComponentTreeDeps {
}
