/*
 * Fills two fields of `MainFragment`, its view-model factory and its `WebSocketManager`, each from
 * its own provider. `injectMembers` reads the factory provider and assigns its value first, then
 * reads and assigns the socket manager. The two static setters can also be called alone to set one
 * field.
 */
package com.norlarex.app.ui.main;

import com.norlarex.app.core.network.apis.WebSocketManager;
import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<WebSocketManager> webSocketManagerProvider;

  public MainFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, webSocketManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory is set, so if the second provider throws, the fragment is left with
    // only its factory assigned.
    injectWebSocketManager(instance, webSocketManagerProvider.get());
  }

  public static void injectViewModelFactory(MainFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebSocketManager(MainFragment instance,
      WebSocketManager webSocketManager) {
    instance.webSocketManager = webSocketManager;
  }
}
