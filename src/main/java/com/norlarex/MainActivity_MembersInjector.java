/*
 * Fills the injected fields of a MainActivity that already exists, rather than building one. The
 * constructor or create keeps four providers. injectMembers then asks each provider for a value
 * and hands it to the matching static inject method, which writes it straight into the activity's
 * field. The activity's code can read json, prefsRepository, serviceRepositoryImpl or
 * setFBMessagingTokenUseCase only after injectMembers has run on it.
 */
package com.norlarex;

import com.norlarex.app.core.data.repositories.ServiceRepositoryImpl;
import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are only held here. No value is drawn from them until injectMembers runs, and
   * each injection asks them again.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider;

  private final Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider;

  public MainActivity_MembersInjector(Provider<Json> jsonProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider,
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider) {
    this.jsonProvider = jsonProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.serviceRepositoryImplProvider = serviceRepositoryImplProvider;
    this.setFBMessagingTokenUseCaseProvider = setFBMessagingTokenUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Json> jsonProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider,
      Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider) {
    return new MainActivity_MembersInjector(jsonProvider, prefsRepositoryProvider, serviceRepositoryImplProvider, setFBMessagingTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in this fixed order, one provider call each; if a provider throws, the
    // fields after it stay unset.
    injectJson(instance, jsonProvider.get());
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
    injectServiceRepositoryImpl(instance, serviceRepositoryImplProvider.get());
    injectSetFBMessagingTokenUseCase(instance, setFBMessagingTokenUseCaseProvider.get());
  }

  /**
   * These setters write the fields directly, so those fields must stay visible from this package.
   * Each one can also set a single field without touching the others.
   */
  public static void injectJson(MainActivity instance, Json json) {
    instance.json = json;
  }

  public static void injectPrefsRepository(MainActivity instance, PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }

  public static void injectServiceRepositoryImpl(MainActivity instance,
      ServiceRepositoryImpl serviceRepositoryImpl) {
    instance.serviceRepositoryImpl = serviceRepositoryImpl;
  }

  public static void injectSetFBMessagingTokenUseCase(MainActivity instance,
      SetFBMessagingTokenUseCase setFBMessagingTokenUseCase) {
    instance.setFBMessagingTokenUseCase = setFBMessagingTokenUseCase;
  }
}
