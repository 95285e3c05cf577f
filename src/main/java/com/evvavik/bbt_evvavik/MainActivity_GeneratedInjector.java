/*
 * Declares the members-injection method that ActivityC implements to fill MainActivity's fields.
 */
package com.evvavik.bbt_evvavik;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
