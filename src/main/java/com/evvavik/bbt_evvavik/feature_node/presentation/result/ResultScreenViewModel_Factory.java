/*
 * Builds ResultScreenViewModel objects for Dagger from three providers: BasalUseCases, the
 * Application and a SavedStateHandle. create and the constructor just hold on to the providers.
 * Every get call reads all three and forwards the values to newInstance, which invokes the view
 * model constructor with them.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.result;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultScreenViewModel_Factory implements Factory<ResultScreenViewModel> {
  private final Provider<BasalUseCases> basalUseCasesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResultScreenViewModel_Factory(Provider<BasalUseCases> basalUseCasesProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.basalUseCasesProvider = basalUseCasesProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResultScreenViewModel get() {
    // Reads use cases, then application, then saved state, and caches nothing. Repeated get calls
    // therefore give separate view models, each with the handle its provider returns at that call.
    return newInstance(basalUseCasesProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor; none of the providers is read until get.
   */
  public static ResultScreenViewModel_Factory create(
      Provider<BasalUseCases> basalUseCasesProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResultScreenViewModel_Factory(basalUseCasesProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Arguments follow the view model constructor order exactly, so a change to that constructor
   * must be copied here.
   */
  public static ResultScreenViewModel newInstance(BasalUseCases basalUseCases,
      Application application, SavedStateHandle savedStateHandle) {
    return new ResultScreenViewModel(basalUseCases, application, savedStateHandle);
  }
}
