/*
 * Wires the app's object graph for Hilt. One application-wide container holds cached providers for
 * a measurement database, two repositories and two use-case bundles. Nested containers for
 * retained-activity, activity, fragment, view, view-model and service scopes receive those parents
 * through their constructors. Control runs from Builder.build() to retainedComponentBuilder(),
 * then activityComponentBuilder(), then the activity's view-model factory; each ViewModelCImpl
 * maps class-name strings to providers that construct view models on request. Every provider picks
 * what to build by an integer id in a SwitchingProvider switch, so each id must keep matching its
 * case.
 */
package com.evvavik.bbt_evvavik;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evvavik.bbt_evvavik.di.AppModule;
import com.evvavik.bbt_evvavik.di.AppModule_ProvideBasalRepositoryFactory;
import com.evvavik.bbt_evvavik.di.AppModule_ProvideBasalUseCasesFactory;
import com.evvavik.bbt_evvavik.di.AppModule_ProvideMeasurementDatabaseFactory;
import com.evvavik.bbt_evvavik.di.AppModule_ProvideMeasurementRepositoryFactory;
import com.evvavik.bbt_evvavik.di.AppModule_ProvideMeasurementUseCasesFactory;
import com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases;
import com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageDownloadScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageDownloadScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel;
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root container. It owns the only ApplicationContextModule and the five DoubleCheck-wrapped
 * providers, so every child container, and every view model built through one, reaches the same
 * database, repositories and use-case objects.
 */
public final class DaggerBbtApp_HiltComponents_SingletonC extends BbtApp_HiltComponents.SingletonC {
  /**
   * Source of the Application object. The root SwitchingProvider reads it when it builds the
   * database, and the view-model SwitchingProvider reads it when it builds almost every view
   * model. Both reach the field through singletonC, so it must stay set for the container's whole
   * life.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference, so that this class and the nested types can pass the root along in the same
   * way.
   */
  private final DaggerBbtApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Filled in by initialize(). The database instance is cached and shared: the basal repository
   * (id 1) and the measurement repository (id 4) both call get() on this provider and receive the
   * same object.
   */
  private Provider<MeasurementDataBase> provideMeasurementDatabaseProvider;

  private Provider<BasalRepository> provideBasalRepositoryProvider;

  private Provider<BasalUseCases> provideBasalUseCasesProvider;

  private Provider<MeasurementRepository> provideMeasurementRepositoryProvider;

  private Provider<MeasurementUseCases> provideMeasurementUseCasesProvider;

  /**
   * The module is stored before initialize() runs. initialize() does not read the field, but any
   * later get() on a provider does.
   */
  private DaggerBbtApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * The only way to make the root; the constructor is private, so callers must go through
   * Builder.build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider only keeps a reference to the root and resolves the others when get() is called,
   * so the order of these assignments does not matter. What does matter is that all five are set
   * before any get(). Example: the first get() on provideBasalUseCasesProvider runs id 0, which
   * calls id 1, which calls id 2 and builds the database. A second get() returns the cached
   * use-case object without running any of that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck.provider memoizes the first result with double-checked locking, which makes each
    // of these bindings one instance per root container.
    this.provideMeasurementDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MeasurementDataBase>(singletonC, 2));
    this.provideBasalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasalRepository>(singletonC, 1));
    this.provideBasalUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<BasalUseCases>(singletonC, 0));
    this.provideMeasurementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MeasurementRepository>(singletonC, 4));
    this.provideMeasurementUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<MeasurementUseCases>(singletonC, 3));
  }

  /**
   * Sets nothing, so BbtApp receives no injected fields through this call.
   */
  @Override
  public void injectBbtApp(BbtApp bbtApp) {
  }

  /**
   * Returns an empty set, so nothing in this graph adds a value to this flag set.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call makes a fresh builder, and so a fresh ActivityRetainedCImpl. Nothing at this level
   * caches retained containers.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call yields a new builder bound to this root. The service given to it must not be null.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the one required input, the ApplicationContextModule. The other two setters only
   * check their argument for null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The argument is checked for null and then dropped. The root calls the AppModule_* factory
     * classes statically and never holds an AppModule instance.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required. build() fails if this was never called. A null argument throws
     * NullPointerException at once rather than later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same as appModule: a null check, then the argument is discarded.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when applicationContextModule is still
     * null, so a forgotten setter fails here rather than at the first database request.
     */
    public BbtApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBbtApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Builder for a view container under a fragment. It carries the whole parent chain (root,
   * retained, activity, fragment) and needs only the View.
   */
  private static final class ViewWithFragmentCBuilder implements BbtApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here. A builder that never received a view fails
      // in build() instead.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BbtApp_HiltComponents.ViewWithFragmentC build() {
      // Every parent is already fixed by the constructor, so the view is the only requirement that
      // can be missing.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds references to its parents only. The View passed in is not stored, since no member of
   * this container reads it.
   */
  private static final class ViewWithFragmentCImpl extends BbtApp_HiltComponents.ViewWithFragmentC {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for a fragment container. The fragment must be supplied before build(); the parents
   * come from the ActivityCImpl that created the builder.
   */
  private static final class FragmentCBuilder implements BbtApp_HiltComponents.FragmentC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BbtApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-scoped container. It keeps its parents so it can hand them, plus itself, to
   * view-with-fragment builders. The Fragment argument is not kept.
   */
  private static final class FragmentCImpl extends BbtApp_HiltComponents.FragmentC {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity, so view models requested from a fragment resolve against
     * the activity's key set and the activity's retained container.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment parent, so views built here sit below this fragment in the
     * chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for a view container whose nearest parent is an activity, not a fragment. It takes the
   * View and the three parents from its ActivityCImpl.
   */
  private static final class ViewCBuilder implements BbtApp_HiltComponents.ViewC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BbtApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View container that stores only its parents. The View is accepted but not kept.
   */
  private static final class ViewCImpl extends BbtApp_HiltComponents.ViewC {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for an activity container, bound to one retained container. The Activity must be
   * supplied before build().
   */
  private static final class ActivityCBuilder implements BbtApp_HiltComponents.ActivityC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BbtApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called. A null passed to
      // activity(...) has already thrown NullPointerException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scoped container. It serves the view-model key set and factory, and it creates
   * fragment and view builders that carry this activity and its retained parent.
   */
  private static final class ActivityCImpl extends BbtApp_HiltComponents.ActivityC {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Sets nothing, so MainActivity receives no injected fields through this call.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Builds a new factory on each call from the key set below and a fresh ViewModelCBuilder tied
     * to this activity's retained container. Neither object is cached here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns the class-name keys of the 20 view models this graph can build; 20 is the expected
     * size given to SetBuilder. These keys must match the keys that
     * ViewModelCImpl.getHiltViewModelMap() puts in its map, or a listed view model would have no
     * provider to create it.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(20).add(BasalDeleteScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasalHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasalRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasalResultScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasalSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasalTrendScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChinaLanguageDownloadScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChinaLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChinaLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseDeviceDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OthersLanguageScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PacifierRecordScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PacifierSaveScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PacifierViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Each call returns a new builder. The view-model container it builds still needs a
     * SavedStateHandle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The new builder receives this activity as its parent, so fragments resolve view models
     * through it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here skip the fragment level and hang directly off this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Builder for the view-model container. A SavedStateHandle is required; the ViewModelLifecycle
   * is accepted and ignored.
   */
  private static final class ViewModelCBuilder implements BbtApp_HiltComponents.ViewModelC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle throws NullPointerException here. A builder that never received one fails in
     * build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Returns without storing the lifecycle, because no member of ViewModelCImpl reads one.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    /**
     * Throws IllegalStateException when savedStateHandle was never set, since five of the view
     * models take it as a constructor argument.
     */
    @Override
    public BbtApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View-model container made by one build(). Its handle and its 20 providers belong to it, while
   * the use cases it passes on come from the root's shared providers.
   */
  private static final class ViewModelCImpl extends BbtApp_HiltComponents.ViewModelC {
    /**
     * Read by the nested SwitchingProvider for cases 2, 3, 6, 14 and 17. Any view model created
     * from one container receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 20 providers is wrapped in DoubleCheck, so each get() constructs a new view
     * model.
     */
    private Provider<BasalDeleteScreenViewModel> basalDeleteScreenViewModelProvider;

    private Provider<BasalHistoryScreenViewModel> basalHistoryScreenViewModelProvider;

    private Provider<BasalRecordScreenViewModel> basalRecordScreenViewModelProvider;

    private Provider<BasalResultScreenViewModel> basalResultScreenViewModelProvider;

    private Provider<BasalSaveScreenViewModel> basalSaveScreenViewModelProvider;

    private Provider<BasalTrendScreenViewModel> basalTrendScreenViewModelProvider;

    private Provider<ChinaLanguageDownloadScreenViewModel> chinaLanguageDownloadScreenViewModelProvider;

    private Provider<ChinaLanguageScreenViewModel> chinaLanguageScreenViewModelProvider;

    private Provider<ChinaLanguageViewModel> chinaLanguageViewModelProvider;

    private Provider<ChooseDeviceDialogViewModel> chooseDeviceDialogViewModelProvider;

    private Provider<LanguageScreenViewModel> languageScreenViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainScreenViewModel> mainScreenViewModelProvider;

    private Provider<OthersLanguageScreenViewModel> othersLanguageScreenViewModelProvider;

    private Provider<PacifierRecordScreenViewModel> pacifierRecordScreenViewModelProvider;

    private Provider<PacifierSaveScreenViewModel> pacifierSaveScreenViewModelProvider;

    private Provider<PacifierViewModel> pacifierViewModelProvider;

    private Provider<ResultScreenViewModel> resultScreenViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<TransferScreenViewModel> transferScreenViewModelProvider;

    /**
     * The handle is stored before initialize() runs. initialize() itself only creates provider
     * objects and reads nothing from the handle.
     */
    private ViewModelCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 19 must match the case labels in the nested SwitchingProvider. Example: id 12
     * reaches case 12 and builds a MainScreenViewModel; giving it another number would build a
     * different class under the same typed field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.basalDeleteScreenViewModelProvider = new SwitchingProvider<BasalDeleteScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.basalHistoryScreenViewModelProvider = new SwitchingProvider<BasalHistoryScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.basalRecordScreenViewModelProvider = new SwitchingProvider<BasalRecordScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.basalResultScreenViewModelProvider = new SwitchingProvider<BasalResultScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.basalSaveScreenViewModelProvider = new SwitchingProvider<BasalSaveScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.basalTrendScreenViewModelProvider = new SwitchingProvider<BasalTrendScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.chinaLanguageDownloadScreenViewModelProvider = new SwitchingProvider<ChinaLanguageDownloadScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.chinaLanguageScreenViewModelProvider = new SwitchingProvider<ChinaLanguageScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.chinaLanguageViewModelProvider = new SwitchingProvider<ChinaLanguageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.chooseDeviceDialogViewModelProvider = new SwitchingProvider<ChooseDeviceDialogViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.languageScreenViewModelProvider = new SwitchingProvider<LanguageScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainScreenViewModelProvider = new SwitchingProvider<MainScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.othersLanguageScreenViewModelProvider = new SwitchingProvider<OthersLanguageScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.pacifierRecordScreenViewModelProvider = new SwitchingProvider<PacifierRecordScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.pacifierSaveScreenViewModelProvider = new SwitchingProvider<PacifierSaveScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.pacifierViewModelProvider = new SwitchingProvider<PacifierViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.resultScreenViewModelProvider = new SwitchingProvider<ResultScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.splashScreenViewModelProvider = new SwitchingProvider<SplashScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.transferScreenViewModelProvider = new SwitchingProvider<TransferScreenViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * Maps each fully qualified class name to its provider. The raw Provider cast is needed
     * because, for example, a Provider<MainScreenViewModel> is not a Provider<ViewModel> under
     * Java generics. Example: the key "com.evvavik.bbt_evvavik.MainActivityViewModel" returns the
     * id-11 provider, and its get() builds that view model with the Application.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(20).put("com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel", ((Provider) basalDeleteScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel", ((Provider) basalHistoryScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel", ((Provider) basalRecordScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel", ((Provider) basalResultScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel", ((Provider) basalSaveScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel", ((Provider) basalTrendScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageDownloadScreenViewModel", ((Provider) chinaLanguageDownloadScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel", ((Provider) chinaLanguageScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel", ((Provider) chinaLanguageViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel", ((Provider) chooseDeviceDialogViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel", ((Provider) languageScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel", ((Provider) mainScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel", ((Provider) othersLanguageScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel", ((Provider) pacifierRecordScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel", ((Provider) pacifierSaveScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel", ((Provider) pacifierViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel", ((Provider) resultScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel", ((Provider) splashScreenViewModelProvider)).put("com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel", ((Provider) transferScreenViewModelProvider)).build();
    }

    /**
     * Always empty, so this container supplies no assisted view-model factories.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * Builds view models on demand by id. Each case takes the Application from the root module,
     * use cases from the root's cached providers and, where needed, the owning container's
     * SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the case in get(). It is fixed when initialize() creates the provider and never
       * changes.
       */
      private final int id;

      SwitchingProvider(DaggerBbtApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * An unchecked cast returns the built object as T; it is correct only while the id was
       * paired with the matching typed field in initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel 
          // A new view model built from the Application and the shared BasalUseCases. A repeated
          // get() yields a new view model but the same use-case object.
          return (T) new BasalDeleteScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideBasalUseCasesProvider.get());

          case 1: // com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel 
          return (T) new BasalHistoryScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideBasalUseCasesProvider.get());

          case 2: // com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel 
          // Argument order differs from case 0: use cases first, then the Application, then the
          // owning container's handle.
          return (T) new BasalRecordScreenViewModel(singletonC.provideBasalUseCasesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 3: // com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel 
          return (T) new BasalResultScreenViewModel(singletonC.provideBasalUseCasesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 4: // com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel 
          return (T) new BasalSaveScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideBasalUseCasesProvider.get());

          case 5: // com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel 
          return (T) new BasalTrendScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideBasalUseCasesProvider.get());

          case 6: // com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageDownloadScreenViewModel 
          // Gets the Application and the handle, but no use cases.
          return (T) new ChinaLanguageDownloadScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 7: // com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel 
          // The only dependency is the Application, as it is for cases 8, 10, 11, 13 and 18.
          return (T) new ChinaLanguageScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 8: // com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel 
          return (T) new ChinaLanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 9: // com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel 
          // Has no constructor arguments, so it does not touch the root container at all.
          return (T) new ChooseDeviceDialogViewModel();

          case 10: // com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel 
          return (T) new LanguageScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 11: // com.evvavik.bbt_evvavik.MainActivityViewModel 
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 12: // com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel 
          // Uses MeasurementUseCases, not BasalUseCases. Cases 14, 15 and 16 draw on the same
          // measurement chain (ids 3, 4, 2 in the root).
          return (T) new MainScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideMeasurementUseCasesProvider.get());

          case 13: // com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel 
          return (T) new OthersLanguageScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 14: // com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel 
          // Uses the measurement use cases with the Application and this container's handle, in
          // that order.
          return (T) new PacifierRecordScreenViewModel(singletonC.provideMeasurementUseCasesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 15: // com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel 
          // The only case that takes use cases alone, with no Application.
          return (T) new PacifierSaveScreenViewModel(singletonC.provideMeasurementUseCasesProvider.get());

          case 16: // com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel 
          return (T) new PacifierViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideMeasurementUseCasesProvider.get());

          case 17: // com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel 
          // Despite the shorter name, this view model draws on the basal use cases and takes this
          // container's handle.
          return (T) new ResultScreenViewModel(singletonC.provideBasalUseCasesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 18: // com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel 
          return (T) new SplashScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 19: // com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel 
          // Gets the Application and the basal use cases, in the same order as cases 0, 1, 4 and
          // 5.
          return (T) new TransferScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideBasalUseCasesProvider.get());

          // Reached only if a provider was created with an id outside 0 to 19. The id is carried
          // in the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained-activity container. It needs no input, so build() cannot fail on a
   * missing requirement.
   */
  private static final class ActivityRetainedCBuilder implements BbtApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Discards the holder, since ActivityRetainedCImpl has no field that would take it.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this;
    }

    @Override
    public BbtApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Parent of every ActivityCImpl built from it. Its only binding is the
   * ActivityRetainedLifecycle, cached once per instance.
   */
  private static final class ActivityRetainedCImpl extends BbtApp_HiltComponents.ActivityRetainedC {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so every get() on this container returns the lifecycle object
      // created by the first call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The new builder receives this container as the retained parent, and from there it reaches
      // the view-model builders.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return one object per retained container. Two ActivityRetainedCImpl
      // instances each hold their own.
      return lifecycleProvider.get();
    }

    /**
     * Provider for the retained scope. Only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBbtApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the static Hilt factory. DoubleCheck in initialize() is what makes the
          // result a single shared instance.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only reachable with an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a service container. A Service must be supplied before build().
   */
  private static final class ServiceCBuilder implements BbtApp_HiltComponents.ServiceC.Builder {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBbtApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BbtApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service-scoped container that keeps only the root. The Service argument is not stored.
   */
  private static final class ServiceCImpl extends BbtApp_HiltComponents.ServiceC {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBbtApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Root-level provider by id. It resolves the other bindings through the root's fields at call
   * time, which lets initialize() assign them in any order.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBbtApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerBbtApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case builds its object from another root binding, and each lookup goes through a
      // DoubleCheck provider. Example: a first request for id 3 calls id 4, which calls id 2. If
      // id 1 has already run, the database is reused rather than opened a second time.
      switch (id) {
        case 0: // com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases 
        // Depends only on the basal repository. This object is what BasalUseCases-consuming view
        // models share.
        return (T) AppModule_ProvideBasalUseCasesFactory.provideBasalUseCases(singletonC.provideBasalRepositoryProvider.get());

        case 1: // com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository 
        // Takes the shared database from id 2, not a new one.
        return (T) AppModule_ProvideBasalRepositoryFactory.provideBasalRepository(singletonC.provideMeasurementDatabaseProvider.get());

        case 2: // com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase 
        // The end of every chain here. It needs only the Application, drawn from the module the
        // Builder required.
        return (T) AppModule_ProvideMeasurementDatabaseFactory.provideMeasurementDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 3: // com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases 
        // Depends only on the measurement repository from id 4.
        return (T) AppModule_ProvideMeasurementUseCasesFactory.provideMeasurementUseCases(singletonC.provideMeasurementRepositoryProvider.get());

        case 4: // com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository 
        // Shares the same database instance as the basal repository, because both go through
        // provideMeasurementDatabaseProvider.
        return (T) AppModule_ProvideMeasurementRepositoryFactory.provideMeasurementRepository(singletonC.provideMeasurementDatabaseProvider.get());

        // Only ids 0 to 4 are assigned in initialize(), so this is reached only through a
        // mismatched id.
        default: throw new AssertionError(id);
      }
    }
  }
}
