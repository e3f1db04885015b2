/*
 * Creates a new AmplitudeInitializer on every get. The factory has no state, so one shared factory
 * serves every create call.
 */
package com.norlarex.app.initialization;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmplitudeInitializer_Factory implements Factory<AmplitudeInitializer> {
  @Override
  public AmplitudeInitializer get() {
    return newInstance();
  }

  public static AmplitudeInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmplitudeInitializer newInstance() {
    return new AmplitudeInitializer();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create call, and JVM class initialization makes
     * that single construction thread-safe.
     */
    private static final AmplitudeInitializer_Factory INSTANCE = new AmplitudeInitializer_Factory();
  }
}
