/*
 * Declares the members-injection method that SingletonC implements to fill BbtApp's injected
 * fields.
 */
package com.evvavik.bbt_evvavik;

public interface BbtApp_GeneratedInjector {
  void injectBbtApp(BbtApp bbtApp);
}
